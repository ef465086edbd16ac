package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX activity's ComponentActivity: an Activity with a lifecycle (field a, given
 * the events of onCreate, onStart, onResume, onPause, onStop and onDestroy; a resume is also reported
 * to the process lifecycle's listener, as ReportFragment does; permission and activity results go to
 * the launchers), the fully-drawn executor (f), a callback registry (a()) and the lazy
 * OnBackPressedDispatcher, which ActivityFunction builds; and the owner of the activity's view models.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, k03, SavedStateRegistryOwner, ViewModelStoreOwner,
        FactoryOwner, oj2 {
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
    protected void onStart() {
        super.onStart();
        a.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ActivityInitializationListener) ProcessLifecycleOwner.instance.initializationListener).onResume();
        a.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        a.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        a.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        a.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
        if (viewModels != null && !isChangingConfigurations()) {
            viewModels.clear();
        }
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
    public CreationExtras creationExtras() {
        // Empty here; AndroidX's ComponentActivity supplies the application, the saved-state and
        // store owner and the intent extras as default creation extras.
        return EmptyCreationExtras.INSTANCE;
    }

    @Override
    public ViewModelFactory factory() {
        // AndroidX's default factory is a SavedStateViewModelFactory, which can give view models a
        // SavedStateHandle.
        return DefaultViewModelFactory.INSTANCE;
    }

    @Override
    public rj2 i() {
        return a;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return a;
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

    /** As AndroidX's: back goes to the OnBackPressedDispatcher, whose fallback is the Activity's own. */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    void activityBackPressed() {
        super.onBackPressed();
    }

    /** Results of requests made through an activity result launcher go back to it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!ResultLauncher.deliver(requestCode, resultCode, data, null)) {
            fr2.deliverResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ResultLauncher.deliver(requestCode, 0, null, grantResults)) {
            fr2.deliverPermissions(requestCode, grantResults);
        }
    }
}
