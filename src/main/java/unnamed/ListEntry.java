package unnamed;

import javax.microedition.lcdui.Font;

// A row of a list. Rows are chained; a list's head row holds the chain.
public class ListEntry {

    ListEntry next;
    int y;
    int h;

    public ListEntry next() {
        return next;
    }

    public ListEntry first() {
        return next;
    }

    public void clear() {
        next = null;
    }

    public boolean isFocusable() {
        return true;
    }

    static int lineHeight() {
        return Font.getDefaultFont().getHeight();
    }

    // Returns the row's height.
    int layout(int width) {
        return lineHeight() + 4;
    }

    void paint(Graphics g, int y, int width, boolean focused) {
    }
}
