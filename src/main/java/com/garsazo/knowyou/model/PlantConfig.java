/*
 * A planet's settings as the server sends them: name, active and period as integers, total output
 * as a string; the app only reads them.
 */
package com.garsazo.knowyou.model;

public class PlantConfig {

    /**
     * name : 银河系
     * active : 10
     * period : 30
     * totalOutput : 120
     */

    private String name;
    private Integer active;
    private Integer period;
    private String totalOutput;

    public String getName() {
        return name;
    }

    public Integer getActive() {
        return active;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getTotalOutput() {
        return totalOutput;
    }
}
