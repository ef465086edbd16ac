/*
 * Holds one title string, set once, for a settings card's content lambda.
 */
package unnamed;

/** A settings card's state: its title. */
public final class SettingsState {
    public final String title;

    public SettingsState(String title) {
        this.title = title;
    }
}
