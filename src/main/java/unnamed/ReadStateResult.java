package unnamed;

/** Whether a read-state update ran, and the rows it changed. */
public final class ReadStateResult {
    public final boolean success;
    public final Object rows;

    public ReadStateResult(boolean success, Object rows) {
        this.success = success;
        this.rows = rows;
    }
}
