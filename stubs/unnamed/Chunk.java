package unnamed;

import okhttp3.Headers;

/** Stand-in for the response trailers OkHttp hands on: okhttp3.Headers. */
public final class Chunk {
    public final Headers headers;

    public Chunk(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }
}
