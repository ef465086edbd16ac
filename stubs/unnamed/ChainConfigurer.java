package unnamed;

/** Stands in for camera-pipe's request chain configurer: configures a chain of requests. */
public interface ChainConfigurer {
    void configure(Chain chain);
}
