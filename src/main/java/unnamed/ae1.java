package unnamed;

import okhttp3.internal.http2.ErrorCode;

/** OkHttp's HTTP/2 ErrorCode under its short name. */
public final class ae1 {
    public static final ErrorCode CANCEL = ErrorCode.CANCEL;
}
