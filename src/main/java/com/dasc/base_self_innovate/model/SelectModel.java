package com.dasc.base_self_innovate.model;

/**
 * One choice of a selection sheet, by its position.
 */
public class SelectModel {
    private final int pos;

    public SelectModel(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
