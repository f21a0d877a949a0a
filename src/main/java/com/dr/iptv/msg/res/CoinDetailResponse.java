/*
 * Response for coin details. Its top-level fields give the result, the current time and the coin
 * totals, while the nested Task type describes one coin task and is reached either through
 * taskInfo or through taskMap, which is keyed by string. Task.getStayTime substitutes a default
 * when the stay time is absent, and both classes provide toString to print their raw field values.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinDetailResponse extends BaseResponse {
    private long timeNow;
    /**
     * result and coins are boxed Integer values that stay null when not set, so a caller unboxing
     * them to int must check for null first; timeNow, income and leftCoins are primitive long
     * values and default to 0.
     */
    private Integer result;
    private String retMsg;
    private Integer coins;
    /**
     * Starts as an empty HashMap, so getTaskMap returns a non-null map unless setTaskMap is given
     * null; setTaskMap replaces the map reference rather than copying its entries.
     */
    private Map<String, Task> taskMap = new HashMap<>();
    /**
     * A single Task held apart from the map; nothing in this class links it to an entry in
     * taskMap.
     */
    private Task taskInfo;
    private long income;
    private long leftCoins;

    public Integer getCoins() {
        return coins;
    }

    public long getIncome() {
        return income;
    }

    public long getLeftCoins() {
        return leftCoins;
    }

    public Integer getResult() {
        return result;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public Task getTaskInfo() {
        return taskInfo;
    }

    public Map<String, Task> getTaskMap() {
        return taskMap;
    }

    public long getTimeNow() {
        return timeNow;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setLeftCoins(long leftCoins) {
        this.leftCoins = leftCoins;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setTaskInfo(Task taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setTaskMap(Map<String, Task> taskMap) {
        this.taskMap = taskMap;
    }

    public void setTimeNow(long timeNow) {
        this.timeNow = timeNow;
    }

    @Override
    public String toString() {
        // Prints the map and taskInfo through their own toString, so Task values appear in
        // Task{...} form; retMsg is wrapped in single quotes, and a null prints as 'null'.
        return "CoinDetailResponse{" +
                "timeNow=" + timeNow +
                ", result=" + result +
                ", retMsg='" + retMsg + '\'' +
                ", coins=" + coins +
                ", taskMap=" + taskMap +
                ", taskInfo=" + taskInfo +
                ", income=" + income +
                ", leftCoins=" + leftCoins +
                '}';
    }

    /**
     * Data for one task; every numeric field is a boxed Integer that stays null until set, and
     * only stayTime gets a fallback in its getter.
     */
    public static class Task {
        private String taskId;
        private Integer taskType;
        private Integer perCoins;
        private Integer stayTime;
        private Integer finishFlag;
        private Integer todayCoins;
        private Integer todayMaxCoins;
        /**
         * day7CoinsList is kept as a single string while day7FinishFlag is a list of Integer;
         * nothing here parses one or relates the two.
         */
        private String day7CoinsList;
        private Integer todayCount;
        private Integer todayMaxCount;
        private List<Integer> day7FinishFlag;
        private Integer continueDay;

        public Integer getStayTime() {
            // Both null and 0 fall back: an unset value or a stored 0 returns 10, a stored 5
            // returns 5, and a negative value such as -3 is returned unchanged, because only zero
            // is tested.
            if (stayTime == null || stayTime == 0) {
                // 未设置时默认为10
                return 10;
            }
            return stayTime;
        }

        public Integer getContinueDay() {
            return continueDay;
        }

        public String getDay7CoinsList() {
            return day7CoinsList;
        }

        public List<Integer> getDay7FinishFlag() {
            return day7FinishFlag;
        }

        public Integer getFinishFlag() {
            return finishFlag;
        }

        public Integer getPerCoins() {
            return perCoins;
        }

        public String getTaskId() {
            return taskId;
        }

        public Integer getTaskType() {
            return taskType;
        }

        public Integer getTodayCoins() {
            return todayCoins;
        }

        public Integer getTodayCount() {
            return todayCount;
        }

        public Integer getTodayMaxCoins() {
            return todayMaxCoins;
        }

        public Integer getTodayMaxCount() {
            return todayMaxCount;
        }

        public void setContinueDay(Integer continueDay) {
            this.continueDay = continueDay;
        }

        public void setDay7CoinsList(String day7CoinsList) {
            this.day7CoinsList = day7CoinsList;
        }

        public void setDay7FinishFlag(List<Integer> day7FinishFlag) {
            this.day7FinishFlag = day7FinishFlag;
        }

        public void setFinishFlag(Integer finishFlag) {
            this.finishFlag = finishFlag;
        }

        public void setPerCoins(Integer perCoins) {
            this.perCoins = perCoins;
        }

        public void setStayTime(Integer stayTime) {
            this.stayTime = stayTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        public void setTodayCoins(Integer todayCoins) {
            this.todayCoins = todayCoins;
        }

        public void setTodayCount(Integer todayCount) {
            this.todayCount = todayCount;
        }

        public void setTodayMaxCoins(Integer todayMaxCoins) {
            this.todayMaxCoins = todayMaxCoins;
        }

        public void setTodayMaxCount(Integer todayMaxCount) {
            this.todayMaxCount = todayMaxCount;
        }

        @Override
        public String toString() {
            // Uses the raw stayTime field, so an unset stay time prints as null here even though
            // getStayTime would return 10.
            return "Task{" +
                    "taskId='" + taskId + '\'' +
                    ", taskType=" + taskType +
                    ", perCoins=" + perCoins +
                    ", stayTime=" + stayTime +
                    ", finishFlag=" + finishFlag +
                    ", todayCoins=" + todayCoins +
                    ", todayMaxCoins=" + todayMaxCoins +
                    ", day7CoinsList='" + day7CoinsList + '\'' +
                    ", todayCount=" + todayCount +
                    ", todayMaxCount=" + todayMaxCount +
                    ", day7FinishFlag=" + day7FinishFlag +
                    ", continueDay=" + continueDay +
                    '}';
        }
    }
}
