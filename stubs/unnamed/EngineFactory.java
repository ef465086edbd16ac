package unnamed;

/** Stand-in for a library's engine factory, which DecoderFactory implements. */
public interface EngineFactory {
    Engine create(RequestContext context, RequestInfo info);
}
