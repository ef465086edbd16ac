/*
 * Holds the node, nothing more.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stands in for AndroidX core's AccessibilityNodeInfoCompat. */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
