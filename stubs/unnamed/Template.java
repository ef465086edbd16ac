package unnamed;

/** Stand-in for camera-pipe's RequestTemplate: a camera2 template id, equal by id. */
public final class Template {
    public final int id;

    public Template(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Template && ((Template) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
