package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException: an exception that carries a Status. */
public class wm extends Exception {
    public final Status status;

    /**
     * The message is always null in this stub, unlike Play services' ApiException, which builds
     * its message from the status code and status message.
     */
    public wm(Status status) {
        this.status = status;
    }
}
