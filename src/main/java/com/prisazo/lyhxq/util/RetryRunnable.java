/*
 * Posted by TaskListCallback after a timeout, and runs loadTaskList again with the original caller
 * callback.
 */
package com.prisazo.lyhxq.util;

class RetryRunnable implements Runnable {
    final TaskListCallback taskListCallback;

    RetryRunnable(TaskListCallback taskallback) {
        super();
        taskListCallback = taskallback;
    }

    @Override
    public void run() {
        taskListCallback.taskExecutor.loadTaskList(taskListCallback.callback);
    }
}
