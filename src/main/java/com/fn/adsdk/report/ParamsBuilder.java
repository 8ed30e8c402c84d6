/*
 * Holds one text value, set through a chainable setter that returns this.
 */
package com.fn.adsdk.report;

public class ParamsBuilder {
    private String text;


    public ParamsBuilder setText(String text) {
        this.text = text;
        return this;
    }

}
