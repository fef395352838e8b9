/*
 * Wraps the Command that a soft key triggered, as Screen.onKeyPressed passes it to the listener.
 */
package unnamed;

public final class CommandEvent {

    private Object source;

    public CommandEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
