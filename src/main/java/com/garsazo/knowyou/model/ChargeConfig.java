package com.garsazo.knowyou.model;

/**
 * Read-only holder of a single price value, kept as a String.
 */
public class ChargeConfig {

    /**
     * price : 100
     */

    private String price;

    public String getPrice() {
        return price;
    }
}
