/*
 * Passes its Status straight to the wm superclass and adds nothing else.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class rv3 extends wm {
  public rv3(Status status) {
    super(status);
  }
}
