/*
 * The task screen's data in one response: the user's planets with their output figures, and the
 * list of tasks with their counts; the app only reads it.
 */
package com.garsazo.knowyou.model;

import java.util.List;

public class TaskResponse {

    private List<UserPlanetDTO> userPlanet;
    private List<TasksDTO> tasks;

    public List<UserPlanetDTO> getUserPlanet() {
        return userPlanet;
    }

    public List<TasksDTO> getTasks() {
        return tasks;
    }

    /**
     * Output figures arrive as strings, while period, progress and release are integers, so a
     * screen must convert before any arithmetic.
     */
    public static class UserPlanetDTO {

        /**
         * name : 银河系
         * period : 30
         * totalOutput : 120
         * toDayOutput : 4
         * taskProgress : 50
         * totalRelease : 10
         */

        private String name;
        private Integer period;
        private String totalOutput;
        private String toDayOutput;
        private Integer taskProgress;
        /**
         * Boxed like the other Integer fields, so each of these getters can return null rather
         * than 0.
         */
        private Integer totalRelease;

        public String getName() {
            return name;
        }

        public Integer getPeriod() {
            return period;
        }

        public String getTotalOutput() {
            return totalOutput;
        }

        public String getToDayOutput() {
            return toDayOutput;
        }

        public Integer getTaskProgress() {
            return taskProgress;
        }

        public Integer getTotalRelease() {
            return totalRelease;
        }
    }

    /**
     * One task's counters as sent; type is the server's numeric code for the task.
     */
    public static class TasksDTO {

        /**
         * type : 1
         * name : 看广告
         * complete : 1
         * quantity : 3
         * degree : 33
         */

        private Integer type;
        private String name;
        private Integer complete;
        private Integer quantity;
        private Integer degree;

        public Integer getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Integer getComplete() {
            return complete;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Integer getDegree() {
            return degree;
        }
    }
}
