/*
 * One planet on offer: its id, name and conversion price, all kept as the strings the server
 * sends.
 */
package com.garsazo.knowyou.model;

public class PlanetListResponse {

    /**
     * id : 1
     * name : 银河系
     * conversionPrice : 100
     */

    private String id;
    private String name;
    private String conversionPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getConversionPrice() {
        return conversionPrice;
    }
}
