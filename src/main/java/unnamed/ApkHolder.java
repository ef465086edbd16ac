/*
 * Pairs the context with the APK file. The work of VersionPageSupplier kind 0 is deferred until
 * version is first read, and Lazy then keeps that result for every later read.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's own APK as it is shared: the file, and its version name read once. */
public final class ApkHolder {
    public final Context context;
    public final File apkFile;
    public final Lazy version;

    public ApkHolder(Context context, File apkFile) {
        this.context = context;
        this.apkFile = apkFile;
        VersionPageSupplier versionName = new VersionPageSupplier(this, 0);
        this.version = LazyKt.lazy(versionName::invoke);
    }
}
