/*
 * Data holder for a balance reply, with five fields and a plain getter and setter for each;
 * nothing is checked or computed. The numeric fields are boxed Integer, so a missing value stays
 * null and unboxing it throws a NullPointerException.
 */
package com.garsazo.knowyou.model;

public class BalanceResponse {

    /**
     * active : 0
     * star : 0
     * meteorite : 0
     */

    private Integer active;
    private Integer star;
    /**
     * Unlike active and star, meteorite is held as text, so any arithmetic on it needs parsing
     * first.
     */
    private String meteorite;
    /**
     * status : 0
     * remark : 摘要
     */

    private Integer status;
    private String remark;

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getMeteorite() {
        return meteorite;
    }

    public void setMeteorite(String meteorite) {
        this.meteorite = meteorite;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
