/*
 * Passes colour, rectangle, text and image calls through to the lcdui Graphics it holds.
 */
package unnamed;

import javax.microedition.lcdui.Image;

// Wraps the lcdui Graphics: the framework draws from the top left corner.
public class Graphics {

    private javax.microedition.lcdui.Graphics g;

    public Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    public void setColor(int color) {
        g.setColor(color);
    }

    public void fillRect(int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }

    public void drawRect(int x, int y, int w, int h) {
        g.drawRect(x, y, w, h);
    }

    public void drawString(String s, int x, int y) {
        // 20 is TOP (16) plus LEFT (4) in lcdui, so x and y give the text's top left corner.
        g.drawString(s, x, y, 20);
    }

    public void drawImage(Image image, int x, int y) {
        g.drawImage(image, x, y, 20);
    }
}
