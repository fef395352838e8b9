/*
 * Non-focusable text row. layout rebuilds the line list and paint draws from that list, so layout
 * must run before paint. Here the whole text is one line; subclasses can override lines to split
 * it.
 */
package unnamed;

import java.util.Vector;

// Text that is not focusable: one line.
public class TextBlock extends ListEntry {

    String text = "";
    int width;
    /**
     * A minimum height; 0 leaves the height to the lines alone.
     */
    private int height;
    private Vector lines = new Vector();

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isFocusable() {
        return false;
    }

    Vector lines() {
        Vector v = new Vector();
        v.addElement(text);
        return v;
    }

    int layout(int w) {
        lines = lines();
        // One line of a 16-pixel font gives 20, or the value from setHeight when that is larger,
        // such as 30.
        return Math.max(height, lines.size() * lineHeight() + 4);
    }

    void paint(Graphics g, int y, int w, boolean focused) {
        g.setColor(0);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 2, y + 2 + i * lineHeight());
        }
    }
}
