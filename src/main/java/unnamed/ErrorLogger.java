/*
 * Logs under the QrScanner tag, then sets errorState. An exception with no message shows as
 * "stage: null".
 */
package unnamed;

import android.util.Log;

/** Logs a camera setup failure and shows it in the scanner's error state, tagged with the stage that failed. */
public final class ErrorLogger {
    public static void logError(ErrorReporter reporter, MutableState errorState, String stage, Throwable error) {
        Log.e("QrScanner", stage + " failed", error);
        errorState.setValue(stage + ": " + error.getMessage());
    }
}
