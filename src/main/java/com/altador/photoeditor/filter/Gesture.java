/*
 * Holds a gesture's offset, alpha, scale, rotation and index range, with a listener to receive
 * changes; both indices start at -1.
 */
package com.altador.photoeditor.filter;

public final class Gesture {
    public int startIndex = -1;
    public int endIndex = -1;
    public float offsetX;
    public float offsetY;
    public float alpha;
    public float scale;
    public float rotation;
    public Listener listener;

    public Gesture(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onChange(Gesture gesture);
    }
}
