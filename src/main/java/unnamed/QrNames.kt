package unnamed

/** Throw helpers of the Reed-Solomon decoder: v = a bad argument, p = a failed division. */
object ki2 {
    fun v(): Nothing = throw IllegalArgumentException()

    fun p(a: String, b: Any, c: String, d: Any): Nothing = throw IllegalStateException(a + b + c + d)
}

/**
 * The Galois field GF(size) of the Reed-Solomon codes: a = exp table, b = log table, c = zero,
 * d = one, e = size, g = generator base; a(degree, coefficient) = monomial, b(x) = inverse,
 * c(x, y) = product.
 */
class ar1(primitive: Int, @JvmField val e: Int, @JvmField val g: Int) {
    @JvmField val a = IntArray(e)
    @JvmField val b = IntArray(e)

    init {
        var x = 1
        for (i in 0 until e) {
            a[i] = x
            x = x * 2
            if (x >= e) x = (x xor primitive) and (e - 1)
        }
        for (i in 0 until e - 1) b[a[i]] = i
    }

    @JvmField val c = br1(this, intArrayOf(0))
    @JvmField val d = br1(this, intArrayOf(1))

    fun a(degree: Int, coefficient: Int): br1 {
        if (coefficient == 0) return c
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return br1(this, coefficients)
    }

    fun b(x: Int): Int {
        if (x == 0) throw ArithmeticException()
        return a[e - b[x] - 1]
    }

    fun c(x: Int, y: Int): Int = if (x == 0 || y == 0) 0 else a[(b[x] + b[y]) % (e - 1)]

    companion object {
        /** The field of QR codes: x^8 + x^4 + x^3 + x^2 + 1. */
        @JvmField val h = ar1(0x011D, 256, 0)
    }
}

/**
 * A polynomial over an ar1 field, highest degree first: a = sum, b = value at x, c = coefficient
 * of a degree, d = degree, e = is zero, f = times a scalar, g = product, h = times a monomial.
 */
class br1(private val field: ar1, coefficients: IntArray) {
    private val coefficients: IntArray

    init {
        if (coefficients.isEmpty()) ki2.v()
        val first = coefficients.indexOfFirst { it != 0 }
        this.coefficients = when {
            coefficients.size == 1 || first == 0 -> coefficients
            first < 0 -> intArrayOf(0)
            else -> coefficients.copyOfRange(first, coefficients.size)
        }
    }

    fun d(): Int = coefficients.size - 1

    fun e(): Boolean = coefficients[0] == 0

    fun c(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    fun b(x: Int): Int {
        if (x == 0) return c(0)
        var result = 0
        for (coefficient in coefficients) result = field.c(x, result) xor coefficient
        return result
    }

    fun a(other: br1): br1 {
        if (e()) return other
        if (other.e()) return this
        val (small, large) = if (coefficients.size > other.coefficients.size) other.coefficients to coefficients else coefficients to other.coefficients
        val sum = large.copyOf()
        val offset = large.size - small.size
        for (i in small.indices) sum[offset + i] = small[i] xor large[offset + i]
        return br1(field, sum)
    }

    fun g(other: br1): br1 {
        if (e() || other.e()) return field.c
        val product = IntArray(coefficients.size + other.coefficients.size - 1)
        for (i in coefficients.indices) for (j in other.coefficients.indices) {
            product[i + j] = product[i + j] xor field.c(coefficients[i], other.coefficients[j])
        }
        return br1(field, product)
    }

    fun f(scalar: Int): br1 = when (scalar) {
        0 -> field.c
        1 -> this
        else -> br1(field, IntArray(coefficients.size) { field.c(coefficients[it], scalar) })
    }

    fun h(degree: Int, coefficient: Int): br1 {
        if (coefficient == 0) return field.c
        val product = IntArray(coefficients.size + degree)
        for (i in coefficients.indices) product[i] = field.c(coefficients[i], coefficient)
        return br1(field, product)
    }
}
