/*
 * Splits the inherited text into a Vector of lines, measured in the default font against the
 * inherited width less a 4-pixel margin.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

// Text broken into lines at "\n" and, between words, at the width.
public class WrappedText extends TextBlock {

    Vector lines() {
        Vector v = new Vector();
        Font font = Font.getDefaultFont();
        int start = 0;
        int space = -1;
        // Runs to the length itself so the last line is added; empty text yields one empty line.
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '\n') {
                v.addElement(text.substring(start, i));
                start = i + 1;
            } else if (space > start && font.substringWidth(text, start, i + 1 - start) > width - 4) {
                v.addElement(text.substring(start, space));
                start = space + 1;
            }
            if (i < text.length() && text.charAt(i) == ' ') {
                space = i;
            }
        }
        return v;
    }
}
