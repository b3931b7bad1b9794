/*
 * Mutable holder for four pixel insets; PFScrollView removes them from its viewport when fitting
 * content.
 */
package com.garnobex.utils;

public class EdgeInsets {
    public EdgeInsets(int top, int bottom, int left, int right)
    {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public int top;
    public int bottom;
    public int left;
    public int right;
}
