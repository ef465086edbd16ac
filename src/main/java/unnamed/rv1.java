/*
 * Builds an ordered, read-only list of factory objects and keeps a default instance of it. The
 * instance settings feed a(), which assembles the list. These settings are the excluder a, the
 * custom factories in c and d, the filter deque g and the numbers h, i and j. a() adds fixed hv4
 * factories first, then the custom ones newest-first, then primitive, number and atomic entries,
 * an optional reflective one, and finally entries built from the two state arguments. The static
 * initializer builds the default instance n and stores its list in o. c() appends a custom factory
 * for one class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class rv1 {
  public static final km1 k = km1.d;
  public static final int p;
  public static final int q;
  public static final int r;
  public static final m41 l;
  public static final s92 m;
  public static final rv1 n;
  public static final List o;

  public final we1 a = we1.c;
  public final int h = rv1.p;
  public final HashMap b = new HashMap<>();
  public final ArrayList c = new ArrayList<>();
  public final ArrayList d = new ArrayList<>();
  public boolean e = true;
  public final km1 f = rv1.k;
  public final int i = rv1.q;
  public final int j = rv1.r;
  public final ArrayDeque g = new ArrayDeque<>();

  static {
    // p, q and r must be assigned before n is constructed, because the instance initializers of h,
    // i and j copy them. If n were built first, those fields would read zero.
    p = 1;
    q = 1;
    r = 2;
    l = new m41(5, Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    m = new s92(l);
    n = new rv1();
    // o is the default instance's factory list, built once at class initialization from l and m.
    o = n.a(l, m);
  }

  /**
   * Snapshots values into an unmodifiable list. Empty input gives the shared empty list, and one
   * element gives a singleton, taken by get(0) for lists and by the iterator otherwise. Larger
   * input is copied through toArray, so later changes to values are not seen.
   */
  public static List b(AbstractCollection values) {
    if (values.isEmpty()) {
      return Collections.EMPTY_LIST;
    }
    if (values.size() == 1) {
      return Collections.singletonList(values instanceof List ? ((List)values).get(0) : values.iterator().next());
    }
    return Collections.unmodifiableList(Arrays.asList(values.toArray()));
  }

  /**
   * The returned list keeps the insertion order below exactly. contextState is shared by the rm0
   * and au3 entries, and writerState is added both as a factory of its own and inside au3.
   */
  public final List a(m41 contextState, s92 writerState) {
    ArrayList factories = new ArrayList<>();
    factories.add(hv4.B);
    int dateStyle = this.i;
    // Date style 1, the default from q, uses the shared z83.c. Any other value gets its own y83.
    factories.add(dateStyle == 1 ? z83.c : new y83(dateStyle));
    factories.add(this.a);

    ArrayList custom = this.c;
    if (!custom.isEmpty()) {
      ArrayList adapters = new ArrayList<>(custom);
      // Copies are reversed so the most recently added custom factory comes first, without
      // reordering the fields c and d themselves.
      Collections.reverse(adapters);
      factories.addAll(adapters);
    }

    ArrayList hierarchy = this.d;
    if (!hierarchy.isEmpty()) {
      ArrayList adapters = new ArrayList<>(hierarchy);
      Collections.reverse(adapters);
      factories.addAll(adapters);
    }

    List defaults = oc4.a;

    factories.add(hv4.r);
    factories.add(hv4.g);
    factories.add(hv4.d);
    factories.add(hv4.e);
    factories.add(hv4.f);

    gu4 longAdapter = hv4.k;
    Class<Long> longType = long.class;
    factories.add(new yu4(longType, Long.class, longAdapter));

    fv4 doubleAdapter = hv4.m;
    Class<Double> doubleType = double.class;
    factories.add(new yu4(doubleType, Double.class, doubleAdapter));

    fv4 floatAdapter = hv4.l;
    Class<Float> floatType = float.class;
    factories.add(new yu4(floatType, Float.class, floatAdapter));

    int numberStrategy = this.j;
    s83 numberFactory;
    // Number strategy 2, the default from r, uses t83.b directly. Other values wrap a new t83 in
    // an s83.
    if (numberStrategy == 2) {
      numberFactory = t83.b;
    } else {
      t83 strategy = new t83(numberStrategy);
      numberFactory = new s83(strategy, 0);
    }
    factories.add(numberFactory);

    factories.add(hv4.h);
    factories.add(hv4.i);
    Objects.requireNonNull(longAdapter);
    // The AtomicLong and AtomicLongArray entries both reuse the long adapter, wrapped by fu4 in
    // modes 1 and 0.
    au4 atomicLongAdapter = new fu4(longAdapter, 1).a();
    factories.add(new xu4(0, atomicLongAdapter, AtomicLong.class));
    au4 atomicLongArrayAdapter = new fu4(longAdapter, 0).a();
    factories.add(new xu4(0, atomicLongArrayAdapter, AtomicLongArray.class));

    factories.add(hv4.j);
    factories.add(hv4.n);
    factories.add(hv4.s);
    factories.add(hv4.t);
    factories.add(hv4.o);
    factories.add(hv4.p);
    factories.add(hv4.q);
    factories.add(hv4.u);
    factories.add(hv4.v);
    factories.add(hv4.x);
    factories.add(hv4.y);
    factories.add(hv4.A);
    factories.add(hv4.w);
    factories.add(hv4.b);
    factories.add(z01.c);
    factories.add(hv4.z);

    cu4 optionalFactory = null;
    // w82.j is added only if w82 can be constructed reflectively. A ReflectiveOperationException
    // or LinkageError leaves it out without failing.
    try {
      v82 holder = w82.a;
      ((w82)(gv4)w82.class.getDeclaredConstructor(null).newInstance(null)).getClass();
      optionalFactory = w82.j;
    } catch (ReflectiveOperationException | LinkageError e) {
      // The optional adapters are not available; continue without them
    }
    if (optionalFactory != null) {
      factories.add(optionalFactory);
    }

    factories.addAll(oc4.a);
    factories.add(wt.c);
    factories.add(hv4.a);
    factories.add(new rm0(contextState, 0));
    factories.add(new rm0(contextState, 1));
    factories.add(writerState);
    factories.add(hv4.C);

    // The filters in g are snapshotted, so changes to the deque after this call do not reach the
    // au3 entry.
    List filters = b(this.g);
    int mode = this.h;
    we1 excluder = this.a;
    factories.add(new au3(contextState, mode, excluder, writerState, filters));

    factories.trimToSize();
    return Collections.unmodifiableList(factories);
  }

  /**
   * Registers adapter for one class by appending an nt4 factory to c, so it appears only in lists
   * built by later calls to a(). An adapter that is also a bu4 gets a second xu4 entry in mode 2.
   * Object.class is refused and is passed to sm1.k with a message instead.
   */
  public final void c(Class type, ca2 adapter) {
    if (type != Object.class) {
      kv4 token = kv4.get((Type)type);
      boolean exactType = token.getType() == token.getRawType();
      nt4 factory = new nt4(adapter, token, exactType);
      ArrayList factories = this.c;
      factories.add(factory);
      if (adapter instanceof bu4) {
        kv4 rawToken = kv4.get((Type)type);
        bu4 typeAdapter = (bu4)adapter;
        xu4 builtIn = hv4.a;
        factories.add(new xu4(2, typeAdapter, rawToken));
      }
      return;
    }
    sm1.k(type, "Cannot override built-in adapter for ");
  }
}
