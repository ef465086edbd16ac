/*
 * Acts as a no-argument function whose result depends on the index fixed at construction, and each
 * index yields one object tied to the same activity. Indexes 0 to 3 report the activity fully
 * drawn, build a view-model store provider, register a new callback, or build a saved-state
 * view-model factory. Any other index builds a future result and, on API 33 and above, registers
 * it on the main thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFunction implements Function0<Object> {
    public final int index;
    public final ComponentActivity activity;

    public ActivityFunction(ComponentActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        int i = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                componentActivity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The provider gets a fresh index-0 function, so invoking it later calls
                // reportFullyDrawn on this same activity.
                return new ViewModelStoreProvider(componentActivity.f, new ActivityFunction(componentActivity, 0));
            case 2:
                Callback callback = new Callback();
                componentActivity.a().c(callback);
                return callback;
            case 3:
                // An activity started without an intent gives the factory null extras.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            default:
                FutureResult futureResult = new FutureResult(new ActivityCallback(componentActivity, 0));
                // Below API 33 the future is returned without being registered.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new Task(11, componentActivity, futureResult));
                    } else {
                        componentActivity.a.a(new Dispatch(1, futureResult, componentActivity));
                    }
                }
                return futureResult;
        }
    }
}
