package com.garsazo.knowyou.model;

import java.util.List;

public class QuizResponse {

    /**
     * title : 题目
     */

    private String title;
    private List<ListDTO> list;
    private boolean answer;

    public String getTitle() {
        return title;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public static class ListDTO {

        /**
         * label : 答案
         */

        private String label;
        private boolean select;

        public String getLabel() {
            return label;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
