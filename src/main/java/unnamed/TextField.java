/*
 * Labelled text row: the label on the first line and the text in a framed box on the second.
 */
package unnamed;

public class TextField extends ListEntry {

    private String label;
    private String text;

    public TextField(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    int layout(int width) {
        // Two text lines plus 8 pixels for padding and the frame.
        return 2 * lineHeight() + 8;
    }

    void paint(Graphics g, int y, int width, boolean focused) {
        int line = lineHeight();
        g.setColor(0);
        g.drawString(label, 2, y + 2);
        g.drawString(text, 5, y + line + 5);
        // A blue frame marks focus, grey otherwise.
        g.setColor(focused ? 0x0060FF : 0x808080);
        g.drawRect(2, y + line + 3, width - 5, line + 2);
    }
}
