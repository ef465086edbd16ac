package unnamed;

/** Stand-in for OkHttp's client as Http1ExchangeCodec sees it: its cookie jar (options). */
public class ProxySettings {
    public Options options;
}
