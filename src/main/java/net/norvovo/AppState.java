/*
 * Static settings and tables read by the screens: the chosen province and lottery type, the
 * province tables, server path prefixes, and SMS numbers and texts.
 */
package net.norvovo;

import java.util.Hashtable;

public final class AppState {

    public static int provinceId;
    public static String provinceName;
    public static int lotteryType = 1;
    public static Hashtable provinces = new Hashtable();
    public static Hashtable altProvinces = new Hashtable();
    /**
     * Holds the same ids as the keys "1" and "2" of provinces, as ints.
     */
    public static int[] provinceOrder = {1, 2};
    /**
     * Likewise holds the keys "5" and "6" of altProvinces.
     */
    public static int[] altProvinceOrder = {5, 6};
    public static String luckyNumberUrl = "getlucky/";
    public static String listUrl = "getlist/";
    // The short code that paid SMS orders go to.
    public static String serviceNumber = "8785";
    /**
     * The number is joined in when the class initialises. A later change to serviceNumber
     * therefore does not reach this text or listMessage.
     */
    public static String sendConfirmMessage = "Gửi 1 tin nhắn đến " + serviceNumber + " (1.000đ) để nhận số lộc?";
    public static String listMessage = "Gửi 1 tin nhắn đến " + serviceNumber + " (1.000đ) để xem danh sách số?";
    public static String shareNumber = "8085";
    public static String shareContent = "XS MOI";

    static {
        // Both tables are filled once at class load. Keys are strings, so an int id needs
        // String.valueOf before a lookup.
        provinces.put("1", new Province("TP. Hồ Chí Minh", "HCM"));
        provinces.put("2", new Province("Đồng Nai", "DNA"));
        altProvinces.put("5", new Province("Hà Nội", "HN"));
        altProvinces.put("6", new Province("Hải Phòng", "HP"));
    }
}
