/*
 * Turns a scanned string into a call of ChatUiHelpers.launchContactAction, together with the scope
 * and four UI states captured at construction. The FunctionReferenceImpl super call records the
 * target's name and signature, which reflection and reference equality use. invoke casts its
 * argument to String and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/** The scanner's text is read as a friend link (a reference to launchContactAction). */
public final class ScanResultHandler extends FunctionReferenceImpl implements Function1 {
    private final CoroutineScope scope;
    private final MutableState data;
    private final MutableState notice;
    private final MutableState prompt;
    private final MutableState scanner;

    public ScanResultHandler(CoroutineScope scope, MutableState data, MutableState notice, MutableState prompt, MutableState scanner) {
        super(1, scope, ChatUiHelpers.class, "launchContactAction", "launchContactAction(Ljava/lang/String;)V", 0);
        this.scope = scope;
        this.data = data;
        this.notice = notice;
        this.prompt = prompt;
        this.scanner = scanner;
    }

    @Override
    public Object invoke(Object link) {
        // An argument that is not a String throws ClassCastException here.
        ChatUiHelpers.launchContactAction(scope, data, notice, prompt, scanner, (String) link);
        return kotlin.Unit.INSTANCE;
    }
}
