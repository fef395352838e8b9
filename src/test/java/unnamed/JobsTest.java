/*
 * Boots the content server and then the MIDlet in a headless emulator once, and drives each test
 * from the main menu with key codes, reading what screens draw through a recording Graphics.
 * Helpers poll in 50 ms steps up to 100 times, so work done on other threads, such as downloads,
 * can finish before they assert. Connection.sent is emptied before each test, so each test checks
 * only the messages it caused.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import lottery.ContentServer;
import net.norvovo.*;

import org.junit.*;
import org.microemu.app.Headless;
import org.microemu.cldc.sms.Connection;

// Runs the jobs as a user does, from the main menu, against the stand-in server on loopback.
public class JobsTest {

    static Navigator nav;
    static Vector icons = new Vector();

    @BeforeClass
    public static void boot() throws Exception {
        // The server is started first so that it is already listening when the application asks it
        // for data.
        ContentServer.main(null);
        Headless.main(new String[]{"--usesystemclassloader", "--propertiesjad", "xoso.jad", "net.norvovo.controller.Application"});
        nav = Navigator.getInstance();
    }

    @Before
    public void mainMenu() {
        // Each test starts here whatever screen the previous test left.
        nav.show(MainMenuScreen.getInstance());
        Connection.sent.clear();
    }

    static void key(int key) {
        nav.keyPressed(key);
    }

    // Picks a row of the current screen by its index or its label.
    static void pick(Object row) {
        // A label not drawn on the current screen gives indexOf -1, so no -2 keys are sent and the
        // first row is picked.
        int n = row instanceof String ? lines().indexOf(row) : ((Integer) row).intValue();
        // For example, a label drawn third gives n = 2: nine presses of -1, then two of -2, then
        // one of -5.
        for (int i = 0; i < 9; i++) {
            key(-1);
        }
        for (int i = 0; i < n; i++) {
            key(-2);
        }
        key(-5);
    }

    static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void type(String text) {
        TextInput input = TextInput.getInstance();
        // The wait is bounded at 100 steps of 50 ms, about 5 seconds, after which the assert
        // fails.
        for (int i = 0; i < 100 && Navigator.display.getCurrent() != input; i++) {
            sleep();
        }
        assertSame(input, Navigator.display.getCurrent());
        input.setString(text);
        // Firing the box's own OK command goes through commandAction as a real press would,
        // sending onTextBox with Ok.
        input.commandAction(input.ok, input);
    }

    // The strings the current screen draws; the icons it draws go to icons.
    static Vector lines() {
        final Vector lines = new Vector();
        icons.clear();
        // An anonymous Graphics over a 1×1 image records strings and images instead of drawing
        // them; icons is cleared just before, so it holds only this paint's images.
        nav.current.paintItem(new Graphics(Image.createImage(1, 1).getGraphics()) {
            public void drawString(String s, int x, int y) {
                lines.addElement(s);
            }

            public void drawImage(Image image, int x, int y) {
                icons.addElement(image);
            }
        }, true);
        return lines;
    }

    // Waits for the current screen, or its dialog, to show text.
    static void see(String text) {
        String shown = "";
        for (int i = 0; i < 100 && shown.indexOf(text) < 0; i++) {
            sleep();
            // The strings are joined with spaces and the dialog text is appended, so one expected
            // text may span several rows.
            shown = String.join(" ", lines()) + (nav.current.dialog == null ? "" : nav.current.dialog.text.text);
        }
        assertTrue(shown, shown.contains(text));
    }

    @Test
    public void mainMenuRowOpensItsScreenAndBackReturns() {
        see("Xổ số miền Nam Xổ số miền Bắc Thống kê Số lộc Danh sách số Ứng dụng Chia sẻ Gửi lời mời");
        pick("Xổ số miền Bắc");
        see("Hà Nội Hải Phòng");
        assertSame(ProvinceScreen.getInstance(), nav.current);
        key(-7);
        assertSame(MainMenuScreen.getInstance(), nav.current);
        pick("Xổ số miền Nam"); // the other tests use its provinces
        key(-7);
    }

    @Test
    public void resultsShowTheProvincesNewestDraw() {
        pick("Xổ số miền Nam");
        pick("TP. Hồ Chí Minh");
        see("HCM ngày 07/12/2026 42445 19772 51750 85319 06328 09494");
    }

    @Test
    public void lottoGanListsFewerPairsForMoreDrawsAndRefusesBadCounts() {
        pick("Thống kê");
        pick("TP. Hồ Chí Minh");
        pick("Lô gan");
        // Even indexes hold the typed counts and odd ones the answer expected for them, so the
        // loop steps by two.
        String[] counts = {"1", "Trong 1 lần xổ, 94 cặp số chưa về: 00 01 02", "4", "Trong 4 lần xổ, 79 cặp số chưa về: 00 01 03", "31", "Vui lòng nhập số ngày hợp lệ"};
        for (int i = 0; i < counts.length; i += 2) {
            pick(0);
            type(counts[i]);
            pick(1);
            see(counts[i + 1]);
            // After each answer key -7 is pressed, and after the last one the screen must have no
            // dialog.
            key(-7);
        }
        assertNull(nav.current.dialog);
    }

    @Test
    public void pairStatsCountTheDrawsOfThePair() {
        pick("Thống kê");
        pick("TP. Hồ Chí Minh");
        pick("Thống kê cặp số");
        pick(0);
        type("7");
        pick(1);
        see("Vui lòng nhập cặp số hợp lệ");
        key(-7);
        pick(0);
        type("26");
        pick(1);
        pick("10");
        see("Cặp 26 về 2 lần trong 10 lần xổ gần nhất, lần cuối ngày 30/11/2026");
        assertSame(ResultScreen.getInstance(), nav.current);
    }

    @Test
    public void luckyNumbersAreSentForThenShown() {
        pick("Số lộc");
        pick("Đồng Nai");
        see(AppState.sendConfirmMessage);
        // The first visit is left with -7 and the second accepted with -6.
        key(-7);
        assertNull(nav.current.dialog);
        pick("Đồng Nai");
        see(AppState.sendConfirmMessage);
        key(-6);
        see("Số lộc DNA");
        see("07 - 34");
        // A single element shows that the declined first visit sent nothing.
        assertEquals("[8785: XS LOC DNA]", Connection.sent.toString());
    }

    @Test
    public void numberListIsSentForThenShown() {
        pick("Danh sách số");
        pick("Đồng Nai");
        see(AppState.listMessage);
        key(-6);
        see("Cặp số về nhiều nhất DNA 07: 2 lần 34: 2 lần 68: 2 lần 10: 1 lần 12: 1 lần");
        assertSame(DownloadListScreen.getInstance(), nav.current);
        assertEquals("[8785: XS DS]", Connection.sent.toString());
    }

    @Test
    public void shareSendsTheMessageAndFailsWithoutAPhone() {
        pick("Chia sẻ");
        key(-6);
        see(Texts.get("SHARE_FAIL"));
        key(-7);
        pick(0);
        type("0912345678");
        pick(1);
        type("Xin chào");
        see("0912345678");
        key(-6);
        see("Đã gửi lời giới thiệu");
        assertEquals("[0912345678: Xin chào]", Connection.sent.toString());
        key(-7);
    }

    @Test
    public void invitationIsSentThenTheListShows() {
        pick("Gửi lời mời");
        // No text is awaited here; the test polls until the list screen becomes current on its
        // own.
        for (int i = 0; i < 100 && nav.current != DownloadListScreen.getInstance(); i++) {
            sleep();
        }
        assertSame(DownloadListScreen.getInstance(), nav.current);
        assertEquals("[8085: XS MOI]", Connection.sent.toString());
    }

    @Test
    public void appsOfACategoryShowWithIconsAndTheSecondIsOrdered() {
        pick("Ứng dụng");
        pick("Trò chơi");
        see("Pikachu Nối hình Pikachu");
        assertSame(AppListScreen.getInstance(), nav.current);
        // A drawn Theme.itemIcon means a row's downloaded icon has not arrived yet, so the loop
        // repaints until none is left or the bound runs out.
        for (int i = 0; i < 100 && icons.contains(Theme.itemIcon); i++) {
            sleep();
            lines();
        }
        assertEquals(3, icons.size());
        assertFalse(icons.contains(Theme.itemIcon));
        // One -2 and two -6 presses order the second app, and its request message is checked
        // below.
        key(-2);
        key(-6);
        key(-6);
        see("Đã gửi yêu cầu tải Pikachu");
        assertEquals("[8685: GAME PIKACHU]", Connection.sent.toString());
        key(-7);
    }
}
