/*
 * Immutable maximum and minimum text lengths. They are serializable so they can be passed in a
 * Bundle or an Intent extra.
 */
package com.dating.app.editor;

import java.io.Serializable;

/**
 * Limits of the floating editor's text.
 */
public class EditorConfig implements Serializable {
    public final int maxLength;
    public final int minLength;

    public EditorConfig(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
