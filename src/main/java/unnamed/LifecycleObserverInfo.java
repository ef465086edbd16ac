/*
 * Indexes an observer's handler methods both by method and by lifecycle event, and calls the
 * handlers for one event reflectively. The constructor keeps the given method-to-event map and
 * inverts it into event-to-method lists. invokeCallbacks walks one such list, choosing each call's
 * arguments from the handler's callType.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverInfo {
    public final HashMap eventByMethod;
    public final HashMap methodsByEvent;

    public LifecycleObserverInfo(HashMap handlers) {
        this.eventByMethod = handlers;
        this.methodsByEvent = new HashMap();

        // Methods mapped to the same event collect into one list, in the source map's iteration
        // order.
        for (Map.Entry entry : (Set<Map.Entry>)handlers.entrySet()) {
            LifecycleEvent event = (LifecycleEvent)entry.getValue();
            List validMethods = (List)this.methodsByEvent.get(event);

            if (validMethods == null) {
                validMethods = new ArrayList();
                this.methodsByEvent.put(event, validMethods);
            }

            validMethods.add((ObserverMethod) entry.getKey());
        }
    }

    public static void invokeCallbacks(List handlers, LifecycleOwner owner, LifecycleEvent event, LifecycleObserver observer) {
        // A null list, meaning no handlers for the event, is a no-op.
        if (handlers != null) {
            // Handlers run from the last list entry to the first.
            for (int i = handlers.size() - 1; i >= 0; --i) {
                ObserverMethod handler = (ObserverMethod) handlers.get(i);
                Method method = handler.method;

                try {
                    // callType 0 passes no arguments, 1 passes the owner, and 2 passes owner and
                    // event; any other value skips the handler without error.
                    switch (handler.callType) {
                        case 0: {
                            method.invoke(observer, null);
                            break;
                        }

                        case 1: {
                            method.invoke(observer, owner);
                            break;
                        }

                        case 2: {
                            method.invoke(observer, owner, event);
                            break;
                        }
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown inside a handler is logged and stops the remaining
                    // handlers for this event, while an access failure is rethrown unchecked.
                    LogUtils.error("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
