/*
 * Row with an optional icon and a label, plus an id and an attached data object for the screen
 * that owns it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class ListItem extends ListEntry {

    private String label;
    Image icon;
    private int id;
    private Object data;

    public ListItem(String label, Image icon, int id) {
        this.label = label;
        this.icon = icon;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    int layout(int width) {
        // A 16-pixel font with a 24-pixel icon gives a row of 28.
        return Math.max(lineHeight(), icon == null ? 0 : icon.getHeight()) + 4;
    }

    void paint(Graphics g, int y, int width, boolean focused) {
        // Focused rows get a light blue background and the others white, over the full row height
        // set by layout.
        g.setColor(focused ? 0xC0DCFF : 0xFFFFFF);
        g.fillRect(0, y, width, h);
        int x = 2;
        if (icon != null) {
            g.drawImage(icon, x, y + 2);
            // The label starts 4 pixels after the icon, so a 16-pixel icon puts it at x 22.
            x += icon.getWidth() + 4;
        }
        g.setColor(0);
        g.drawString(label, x, y + 2);
    }
}
