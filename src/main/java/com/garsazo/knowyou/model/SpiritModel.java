/*
 * One dimension's total sent to the server: AssessmentActivity.submit fills type and the summed
 * score through the setters.
 */
package com.garsazo.knowyou.model;

public class SpiritModel {

    /**
     * type : 1
     * score : 10
     */

    private Integer type;
    private Integer score;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
