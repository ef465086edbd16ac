/*
 * Collects Gson's built-in type adapter factories as static fields, so the code that builds a Gson
 * instance can register them from one place. Most fields pass on a TypeAdapters factory unchanged.
 * a, o, p and q build new factories that pair one class with its adapter. l and m wrap the float
 * and double adapters in fv4.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.bind.TypeAdapters;
import java.math.BigDecimal;
import java.math.BigInteger;

/** Gson's TypeAdapters under a short name: its built-in factories and the long, float and double adapters. */
public final class hv4 {
    /**
     * Kind 0 makes xu4 treat the last argument as a Class, so this factory answers only for
     * java.lang.Class.
     */
    public static final xu4 a = new xu4(0, TypeAdapters.CLASS, Class.class);
    public static final TypeAdapterFactory b = TypeAdapters.BIT_SET_FACTORY;
    public static final TypeAdapterFactory d = TypeAdapters.BOOLEAN_FACTORY;
    public static final TypeAdapterFactory e = TypeAdapters.BYTE_FACTORY;
    public static final TypeAdapterFactory f = TypeAdapters.SHORT_FACTORY;
    public static final TypeAdapterFactory g = TypeAdapters.INTEGER_FACTORY;
    public static final TypeAdapterFactory h = TypeAdapters.ATOMIC_INTEGER_FACTORY;
    public static final TypeAdapterFactory i = TypeAdapters.ATOMIC_BOOLEAN_FACTORY;
    public static final TypeAdapterFactory j = TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY;
    public static final gu4 k = new gu4();
    public static final fv4 l = new fv4<>(TypeAdapters.FLOAT);
    public static final fv4 m = new fv4<>(TypeAdapters.DOUBLE);
    public static final TypeAdapterFactory n = TypeAdapters.CHARACTER_FACTORY;
    /**
     * newFactory with a Class matches a type only when its raw type is exactly that class.
     * Subclasses of BigDecimal, BigInteger or LazilyParsedNumber therefore get no adapter from o,
     * p or q.
     */
    public static final TypeAdapterFactory o = TypeAdapters.newFactory(BigDecimal.class, TypeAdapters.BIG_DECIMAL);
    public static final TypeAdapterFactory p = TypeAdapters.newFactory(BigInteger.class, TypeAdapters.BIG_INTEGER);
    public static final TypeAdapterFactory q = TypeAdapters.newFactory(LazilyParsedNumber.class, TypeAdapters.LAZILY_PARSED_NUMBER);
    public static final TypeAdapterFactory r = TypeAdapters.STRING_FACTORY;
    public static final TypeAdapterFactory s = TypeAdapters.STRING_BUILDER_FACTORY;
    public static final TypeAdapterFactory t = TypeAdapters.STRING_BUFFER_FACTORY;
    public static final TypeAdapterFactory u = TypeAdapters.URL_FACTORY;
    public static final TypeAdapterFactory v = TypeAdapters.URI_FACTORY;
    public static final TypeAdapterFactory w = TypeAdapters.INET_ADDRESS_FACTORY;
    public static final TypeAdapterFactory x = TypeAdapters.UUID_FACTORY;
    public static final TypeAdapterFactory y = TypeAdapters.CURRENCY_FACTORY;
    public static final TypeAdapterFactory z = TypeAdapters.CALENDAR_FACTORY;
    public static final TypeAdapterFactory A = TypeAdapters.LOCALE_FACTORY;
    public static final TypeAdapterFactory B = TypeAdapters.JSON_ELEMENT_FACTORY;
    public static final TypeAdapterFactory C = TypeAdapters.ENUM_FACTORY;
}
