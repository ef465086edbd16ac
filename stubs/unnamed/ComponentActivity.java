package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX activity's ComponentActivity: an Activity with a lifecycle (field a, given
 * ON_CREATE in onCreate), the fully-drawn executor (f), a callback registry (a()) and the lazy
 * OnBackPressedDispatcher, which ActivityFunction builds.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, FactoryOwner {
    public final Executor f = Runnable::run;
    public final LifecycleRegistry a = new LifecycleRegistry(this);
    private final CallbackRegistry callbacks = new CallbackRegistry();
    private FutureResult onBackPressedDispatcher;
    private ViewModelStore viewModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return a;
    }

    /** The view models, kept across a configuration change through the non-configuration instance. */
    @Override
    public ViewModelStore viewModelStore() {
        if (viewModels == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModels = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModels;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModels != null && !isChangingConfigurations()) {
            viewModels.clear();
        }
    }

    @Override
    public CreationExtras creationExtras() {
        return EmptyCreationExtras.INSTANCE;
    }

    @Override
    public ViewModelFactory factory() {
        return DefaultViewModelFactory.INSTANCE;
    }

    public CallbackRegistry a() {
        return callbacks;
    }

    public FutureResult getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            onBackPressedDispatcher = (FutureResult) new ActivityFunction(this, 4).invoke();
        }
        return onBackPressedDispatcher;
    }
}
