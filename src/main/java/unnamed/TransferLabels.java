/*
 * Maps a download phase to a string resource; every phase gets the connecting string.
 */
package unnamed;

import com.alritix.android.R;

/** The status text of a download phase other than the transfer itself. */
public final class TransferLabels {
    public static int labelRes(TransferStatus phase) {
        return R.string.update_connecting;
    }
}
