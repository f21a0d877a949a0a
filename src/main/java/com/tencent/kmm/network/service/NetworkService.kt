/*
 * Sends four kinds of request as tasks and delivers exactly one response per request, either the
 * task's own result or a timeout response. Each `send` overload stamps a fresh request id,
 * registers a `Task` with the shared `TaskManager` inside an IO coroutine, and runs it. A second
 * coroutine is started in parallel to enforce the timeout. The execution path and the timeout path
 * share the task's `Done` state: whichever path first finds the task not `Done` marks it and
 * invokes the callback, and the other path then does nothing.
 */
package com.tencent.kmm.network.service

import app.belveza.NetworkLogger
import app.belveza.RequestIdGenerator
import app.belveza.Task
import app.belveza.TaskManager
import app.belveza.TaskState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.DeviceIdentifiers
import model.DeviceIdentifiersResponse
import model.FourthRequest
import model.FourthResponse
import model.KmmRequest
import model.Request
import model.Response
import model.ThirdRequest
import model.ThirdResponse

/**
 * 网络请求服务：统一入口，负责发起请求、超时与任务管理。
 */
object NetworkService {
    /**
     * Runs both the task-execution coroutines and the timeout coroutines, so the two paths of one
     * request run concurrently.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The task is registered here under its request id, and the timeout path later looks it up by
     * that same id.
     */
    private val taskManager: TaskManager = TaskManager.instance

    /**
     * The id must be assigned before either coroutine starts, because the `Task` and the timeout
     * lookup both key on it. The callback may be null, in which case the response is dropped.
     */
    fun send(request: Request, callback: ((Response) -> Unit)?) {
        request.requestId = RequestIdGenerator.instance.nextRequestId()
        scope.launch {
            val task = Task(request.requestId, request.type, request.name, taskManager)
            taskManager.addTask(task)

            task.execute(request) { response ->
                completeIfPending(task, callback, response)
            }
        }

        // Called outside `launch`, so the timeout countdown starts at once and does not wait for
        // the task to be registered or executed.
        scheduleTimeout(request.timeout, request.requestId, request) {
            notifyTimeout(callback, request)
        }
    }

    /**
     * Same flow as the `Request` overload, but with a callback typed to
     * `DeviceIdentifiersResponse`. The `ThirdRequest` and `FourthRequest` overloads below follow
     * the same pattern.
     */
    fun send(request: DeviceIdentifiers, callback: ((DeviceIdentifiersResponse) -> Unit)?) {
        request.requestId = RequestIdGenerator.instance.nextRequestId()
        scope.launch {
            val task = Task(request.requestId, request.type, request.name, taskManager)
            taskManager.addTask(task)

            task.execute(request) { response ->
                completeIfPending(task, callback, response)
            }
        }

        scheduleTimeout(request.timeout, request.requestId, request) {
            notifyTimeout(callback, request)
        }
    }

    fun send(request: ThirdRequest, callback: ((ThirdResponse) -> Unit)?) {
        request.requestId = RequestIdGenerator.instance.nextRequestId()
        scope.launch {
            val task = Task(request.requestId, request.type, request.name, taskManager)
            taskManager.addTask(task)

            task.execute(request) { response ->
                completeIfPending(task, callback, response)
            }
        }

        scheduleTimeout(request.timeout, request.requestId, request) {
            notifyTimeout(callback, request)
        }
    }

    fun send(request: FourthRequest, callback: ((FourthResponse) -> Unit)?) {
        request.requestId = RequestIdGenerator.instance.nextRequestId()
        scope.launch {
            val task = Task(request.requestId, request.type, request.name, taskManager)
            taskManager.addTask(task)

            task.execute(request) { response ->
                completeIfPending(task, callback, response)
            }
        }

        scheduleTimeout(request.timeout, request.requestId, request) {
            notifyTimeout(callback, request)
        }
    }

    /**
     * The timeout response carries the original request, code -2001 and a timeout message, so the
     * caller can tell which request timed out.
     */
    private fun notifyTimeout(callback: ((Response) -> Unit)?, request: Request) {
        val response = Response().apply {
            this.request = request
            code = -2001
            message = "请求超时"
        }
        callback?.invoke(response)
    }

    private fun notifyTimeout(callback: ((DeviceIdentifiersResponse) -> Unit)?, request: DeviceIdentifiers) {
        val response = DeviceIdentifiersResponse().apply {
            this.request = request
            code = -2001
            message = "请求超时"
        }
        callback?.invoke(response)
    }

    private fun notifyTimeout(callback: ((ThirdResponse) -> Unit)?, request: ThirdRequest) {
        val response = ThirdResponse().apply {
            this.request = request
            code = -2001
            message = "请求超时"
        }
        callback?.invoke(response)
    }

    private fun notifyTimeout(callback: ((FourthResponse) -> Unit)?, request: FourthRequest) {
        val response = FourthResponse().apply {
            this.request = request
            code = -2001
            message = "请求超时"
        }
        callback?.invoke(response)
    }

    /**
     * Shares the `Done` check with `scheduleTimeout`. Once either path sets `Done`, any later
     * response for that task is discarded.
     */
    private fun completeIfPending(task: Task, callback: ((Response) -> Unit)?, response: Response) {
        if (task.state != TaskState.Done) {
            task.state = TaskState.Done
            callback?.invoke(response)
        }
    }

    private fun completeIfPending(task: Task, callback: ((DeviceIdentifiersResponse) -> Unit)?, response: DeviceIdentifiersResponse) {
        if (task.state != TaskState.Done) {
            task.state = TaskState.Done
            callback?.invoke(response)
        }
    }

    private fun completeIfPending(task: Task, callback: ((ThirdResponse) -> Unit)?, response: ThirdResponse) {
        if (task.state != TaskState.Done) {
            task.state = TaskState.Done
            callback?.invoke(response)
        }
    }

    private fun completeIfPending(task: Task, callback: ((FourthResponse) -> Unit)?, response: FourthResponse) {
        if (task.state != TaskState.Done) {
            task.state = TaskState.Done
            callback?.invoke(response)
        }
    }

    /**
     * Logs first, including when the timeout is disabled. For example, a timeout of 5000 suspends
     * for 5000 ms and then fires only if the task is still not `Done`.
     */
    private fun scheduleTimeout(timeout: Long, requestId: Int, request: KmmRequest, onTimeout: () -> Unit) {
        scope.launch {
                NetworkLogger.instance.logInfo(
                    "BelveZa_TaskManager",
                    "${request.name} execute() coroutine totalTimeout: $timeout, requestId: $requestId"
                )
            // A timeout of zero or less disables the timeout: only the task's own response can
            // reach the callback.
            if (timeout <= 0) return@launch
            delay(timeout)
            // If the lookup returns null, for instance because the task was not yet registered
            // when the delay ended, no timeout response is sent.
            val task = taskManager.getTask(requestId)
            if (task != null && task.state != TaskState.Done) {
                task.state = TaskState.Done
                onTimeout()
            }
        }
    }

    /**
     * Delegates to `TaskManager` by id. Nothing here marks the task `Done` or calls the callback.
     */
    fun cancel(requestId: Int) {
        taskManager.cancelTask(requestId)
    }

    fun getTaskState(requestId: Int): TaskState {
        return taskManager.getTaskState(requestId)
    }
}
