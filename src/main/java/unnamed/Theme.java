/*
 * Holds shared layout statics; the icons start as blank mutable 16x16 images.
 */
package unnamed;

import javax.microedition.lcdui.*;

public final class Theme {

    public static final class Padding {
        public int top = 2;
    }

    public static int screenWidth;
    /**
     * Two bars, each a default-font line plus 4 pixels.
     */
    public static int barsHeight = 2 * (Font.getDefaultFont().getHeight() + 4);
    public static Padding padding = new Padding();
    public static Image statsIcon = Image.createImage(16, 16);
    public static Image itemIcon = Image.createImage(16, 16);
}
