/*
 * Holds one value with equality by reference. Two instances are equal only when they wrap the very
 * same object, and toString shows the wrapped value.
 */
package unnamed;

public final class rw {
  public final Object a;

  public rw(Object a) {
    this.a = a;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || 
      ((obj instanceof rw) &&
      a == ((rw)obj).a);
  }

  @Override
  public final int hashCode() {
    return a.hashCode() ^ 0xF4243;
  }

  @Override
  public final String toString() {
    return "Identifier{value=" + a + '}';
  }
}
