/*
 * Subclasses put their timeout reaction in k, which okio's watchdog thread reaches through
 * timedOut. j calls exit, which is true if the timeout fired.
 */
package unnamed;

import okio.AsyncTimeout;

/** okio's AsyncTimeout under its short name: k = timedOut, j = exit. */
public abstract class zu extends AsyncTimeout {
    @Override
    protected void timedOut() {
        k();
    }

    public abstract void k();

    public final boolean j() {
        return exit();
    }
}
