/*
 * Receives the soft-key commands and the named actions that screens and lists raise.
 */
package unnamed;

public interface ScreenListener {

    void onCommand(CommandEvent c);

    void onAction(String actionId, Object[] param);
}
