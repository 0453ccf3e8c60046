package com.dasc.base_self_innovate.model;

/**
 * One choice of a selection sheet: its position and its text.
 */
public class SelectModel {
    private final int pos;
    private final String name;

    public SelectModel(int pos, String name) {
        this.pos = pos;
        this.name = name;
    }

    public int getPos() {
        return pos;
    }

    public String getName() {
        return name;
    }
}
