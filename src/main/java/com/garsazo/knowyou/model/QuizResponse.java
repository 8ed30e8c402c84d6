/*
 * One assessment question with its answers; the server fills title, type and options, while the
 * two flags are set on the client as the user answers.
 */
package com.garsazo.knowyou.model;

import java.util.List;

public class QuizResponse {

    /**
     * title : 题目
     * type : 0
     */

    private String title;
    private Integer type;
    private List<ListDTO> list;
    /**
     * Not in the server's sample; AssessmentActivity reads it to block next and submit until the
     * question is answered.
     */
    private boolean answer;

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public static class ListDTO {

        /**
         * label : 答案
         * score : 0
         */

        private String label;
        private Integer score;
        /**
         * Marks a chosen option; submit adds up the score of every option marked here.
         */
        private boolean select;

        public String getLabel() {
            return label;
        }

        public Integer getScore() {
            return score;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
