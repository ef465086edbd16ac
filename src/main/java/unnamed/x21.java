package unnamed;

/** Stands in for kotlinx.coroutines' Deferred under its short name: g gives the completed value. */
public interface x21 {
    Object g();
}
