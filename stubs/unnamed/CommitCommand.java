package unnamed;

/** Stands in for Compose's EditCommand. */
public interface CommitCommand {
    void apply(EditState buffer);
}
