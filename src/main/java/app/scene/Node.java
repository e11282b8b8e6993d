package app.scene;

import android.graphics.Canvas;

/**
 * One element of a drawn scene: its parent, the canvas it draws on, its size and padding.
 */
public class Node {

    public Node parent;
    public Canvas canvas;
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /** Forgets the canvas and size; the node is laid out again on the next resize. */
    public void reset() {
        canvas = null;
        width = 0;
        height = 0;
    }

    /** Draws the node again; a plain node has nothing of its own to draw. */
    public void refresh() {
    }

    public void resize(int w, int h) {
        width = w;
        height = h;
    }

    public void setCanvas(Canvas c) {
        canvas = c;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getContentWidth() {
        return width - paddingLeft - paddingRight;
    }

    public int getContentHeight() {
        return height - paddingTop - paddingBottom;
    }
}
