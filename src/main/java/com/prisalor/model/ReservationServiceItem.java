/*
 * Serializable value for one bookable service: name, thumbnail, price, currency sign and length in
 * minutes. It is fixed at construction, since there are no setters. JsonParserUtils builds these,
 * and being Serializable lets one travel as an intent extra.
 */
package com.prisalor.model;

import java.io.Serializable;

public class ReservationServiceItem implements Serializable {
    private String name;
    private String thumbnail;
    /**
     * Held as a float, so a reply price of 60.5 stays 60.5.
     */
    private float price;
    private String currencySign;
    private int mins;

    public ReservationServiceItem(String name, String thumbnail, float price, String currencySign, int mins) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.price = price;
        this.currencySign = currencySign;
        this.mins = mins;
    }

    public String getName() {
        return this.name;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public float getPrice() {
        return this.price;
    }

    public String getCurrencySign() {
        return this.currencySign;
    }

    public int getMins() {
        return this.mins;
    }
}
