package unnamed;

public final class DualHandler implements f04 {
    public final jp1 first;
    public final vo1 second;
    public DualHandler(jp1 first, vo1 second) {
        this.first = first;
        this.second = second;
    }

    /**
     * e hands value to second alone. j hands both scope and value to first.
     */
    @Override
    public final Object e(Object value) {
        Object propertiesBuilder = value;
        vo1 $new = second;
        return $new.invoke(propertiesBuilder);
    }

    @Override
    public final Object j(lz3 scope, Object value) {
        return first.invoke(scope, value);
    }
}
