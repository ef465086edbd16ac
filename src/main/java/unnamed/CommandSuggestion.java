/*
 * Holds one suggestion's display data exactly as given. The aliases list is stored as passed, so
 * its contents are whatever the caller's list holds.
 */
package unnamed;

import java.util.List;

/** A /command offered while typing: its aliases, argument hint and description. */
public final class CommandSuggestion {
    public final String command;
    public final List aliases;
    public final String syntax;
    public final String description;

    public CommandSuggestion(String command, List aliases, String syntax, String description) {
        this.command = command;
        this.aliases = aliases;
        this.syntax = syntax;
        this.description = description;
    }
}
