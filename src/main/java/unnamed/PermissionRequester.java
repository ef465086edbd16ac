package unnamed;

/** Asks the person for a runtime permission (the settings row's notification request). */
public interface PermissionRequester {
    void request(String permission);
}
