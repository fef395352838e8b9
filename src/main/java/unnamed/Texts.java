/*
 * Looks up the shown strings by key.
 */
package unnamed;

public final class Texts {

    /**
     * Keys and texts alternate, so the key at each even index has its text right after it.
     */
    private static final String[] TEXTS = {
        "COMMON_BACK", "Quay lại",
        "COMMON_SELECT", "Chọn",
        "COMMON_CLOSE", "Đóng",
        "COMMON_CANCEL", "Hủy",
        "COMMON_QUIT", "Thoát",
        "MMENU_SHARE", "Chia sẻ",
        "SHARE_SEND", "Gửi",
        "SHARE_PHONE", "Số điện thoại",
        "SHARE_TEXT", "Lời giới thiệu",
        "SHARE_DEMO", "Mời bạn dùng phần mềm Xổ số: kết quả, lô gan, số lộc.",
        "SHARE_FAIL", "Gửi tin nhắn không thành công"
    };

    public static String get(String key) {
        for (int i = 0; i < TEXTS.length; i += 2) {
            if (TEXTS[i].equals(key)) {
                return TEXTS[i + 1];
            }
        }
        // An unknown key comes back as it is, so get("X") returns "X".
        return key;
    }
}
