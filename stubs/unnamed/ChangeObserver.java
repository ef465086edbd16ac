package unnamed;

/** Stands in for the owner's snapshot observer that a ruler scope notifies. */
public interface ChangeObserver {
    void onChanged();
}
