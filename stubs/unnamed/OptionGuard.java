package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for the lock that stops new Options being made once it is set. */
public final class OptionGuard {
    public static final OptionGuard INSTANCE = new OptionGuard();
    public final AtomicBoolean locked = new AtomicBoolean();
}
