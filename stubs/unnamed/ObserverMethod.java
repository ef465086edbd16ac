package unnamed;

import java.lang.reflect.Method;

/** Stand-in for AndroidX lifecycle's MethodReference: an observer method and how many arguments it takes (0, 1 or 2). */
public final class ObserverMethod {
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }
}
