/*
 * Binds the camera once the provider is available. Each thing it binds is recorded in a holder, so
 * the release step can read it later. The stage holder names the step in progress, so an error is
 * reported against that step.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Runs when the camera provider is ready: binds the preview and the frame analyser to the
 * lifecycle (frames analysed on the scanner's executor). Holds the provider, the analyser and the
 * chosen stream for the release; a failure shows in the error state under the stage "camera-bind".
 */
public final class CameraController implements Runnable {
    final ErrorReporter reporter;
    final Holder stage;
    final CameraProvider provider;
    final Holder providerHolder;
    final Holder analyzerHolder;
    final Holder streamHolder;
    final ExecutorService executor;
    final Holder analyzer;
    final LifecycleOwner lifecycleOwner;
    final CameraListener preview;
    final MutableState errorState;

    public CameraController(ErrorReporter reporter, Holder stage, CameraProvider provider, Holder providerHolder,
            Holder analyzerHolder, Holder streamHolder, ExecutorService executor, Holder analyzer, LifecycleOwner lifecycleOwner,
            CameraListener preview, MutableState errorState) {
        this.reporter = reporter;
        this.stage = stage;
        this.provider = provider;
        this.providerHolder = providerHolder;
        this.analyzerHolder = analyzerHolder;
        this.streamHolder = streamHolder;
        this.executor = executor;
        this.analyzer = analyzer;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.errorState = errorState;
    }

    @Override
    public void run() {
        try {
            // Set first, so a failure anywhere below is reported under this stage.
            stage.value = "camera-bind";
            // Stored before binding, so a release after a failed bind still finds the provider to
            // unbind.
            providerHolder.value = provider;
            // Unbinds everything first, so a repeated run starts with no bindings left over.
            provider.unbindAll();
            analyzerHolder.value = analyzer.value;
            // The analyser holder must hold an ImageAnalyzer, otherwise the cast throws a
            // ClassCastException, which the catch reports like any other runtime failure.
            streamHolder.value = provider.bindToLifecycle(lifecycleOwner, preview, (ImageAnalyzer) analyzer.value, executor);
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught. The error goes to the reporter and to the error
            // state, labelled with the stage recorded above.
            ErrorLogger.logError(reporter, errorState, (String) stage.value, e);
        }
    }
}
