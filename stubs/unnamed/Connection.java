package unnamed;

/** Stand-in for OkHttp's Http2Connection under the name WindowUpdateTask gives it (see d02). */
public class Connection extends d02 {
}
