/*
 * A plain bean with no constructor. A new Status has null text and type 0, which StatusAdapter
 * inflates as a phrase but leaves unbound.
 */
package com.galnetra.indiretasparaex.modelos;

/**
 * One pager item: a phrase (type 1) or the ad slot (type 4).
 */
public class Status {

    private String text;
    private int type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
