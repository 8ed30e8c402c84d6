/*
 * A dimension's score read back from the server, fractional, unlike the integer SpiritModel.
 */
package com.garsazo.knowyou.model;

public class SpiritResponse {

    /**
     * type : 1
     * score : 10
     */

    private Integer type;
    private Double score;

    public Integer getType() {
        return type;
    }

    public Double getScore() {
        return score;
    }
}
