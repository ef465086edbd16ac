package unnamed;

import android.app.Application;
import android.os.Bundle;

/** Stand-in for AndroidX lifecycle-viewmodel-savedstate's SavedStateViewModelFactory: what it is built from. */
public final class SavedStateViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    /**
     * Only stores these; AndroidX also reads the owner's registry and lifecycle.
     */
    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
