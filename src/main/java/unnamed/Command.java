/*
 * A soft-key command: an id for the handler and a label that Navigator draws in the bottom bar.
 */
package unnamed;

public final class Command {

    private int id;
    String label;

    public Command(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }
}
