/*
 * Singleton full-screen canvas that owns the current screen. show switches screens, key presses go
 * to the current screen, and paint draws the screen first. The title and soft-key bars are drawn
 * over it, then any dialog on top.
 */
package unnamed;

import javax.microedition.lcdui.*;

// The canvas that shows the current screen, its bars and its dialog.
public final class Navigator extends Canvas {

    public static Display display;
    private static Navigator instance;
    Screen current;

    private Navigator() {
        setFullScreenMode(true);
    }

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    /**
     * display must be set first. onEnter runs before the repaint so the screen can update itself
     * for this visit.
     */
    public void show(Screen screen) {
        current = screen;
        screen.onEnter();
        display.setCurrent(this);
        repaint();
    }

    /**
     * Repaints after every key, whether or not the screen handled it.
     */
    public void keyPressed(int key) {
        current.onKeyPressed(key);
        repaint();
    }

    protected void sizeChanged(int w, int h) {
        if (current != null) {
            current.onResize(w);
        }
    }

    protected void paint(javax.microedition.lcdui.Graphics lg) {
        Graphics g = new Graphics(lg);
        int w = getWidth();
        int h = getHeight();
        // Half of barsHeight goes to each bar, and the screen's content starts below the top one.
        int bar = Theme.barsHeight / 2;
        lg.translate(0, bar);
        current.paintItem(g, true);
        lg.translate(0, -bar);
        g.setColor(0x1050A0);
        g.fillRect(0, 0, w, bar);
        g.fillRect(0, h - bar, w, bar);
        g.setColor(0xFFFFFF);
        g.drawString(current.title, 2, 2);
        Dialog d = current.dialog;
        // While a dialog is up, its labels replace the screen's command labels.
        String left = d != null ? d.label[0] : current.left != null ? current.left.label : "";
        String right = d != null ? d.label[1] : current.right != null ? current.right.label : "";
        g.drawString(left, 2, h - bar + 2);
        // The right label is right-aligned, 2 pixels from the edge.
        g.drawString(right, w - Font.getDefaultFont().stringWidth(right) - 2, h - bar + 2);
        if (d != null) {
            // layout must run before paint, because layout fills the text's line list.
            int th = d.text.layout(0);
            // Centres the box vertically. With h 320 and a text height of 40, y is 140 and the box
            // runs from 136 to 184.
            int y = (h - th) / 2;
            g.setColor(0xFFFFC0);
            g.fillRect(4, y - 4, w - 8, th + 8);
            lg.translate(6, y);
            d.text.paint(g, 0, w, false);
            lg.translate(-6, -y);
        }
    }
}
