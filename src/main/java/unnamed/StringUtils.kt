package unnamed

/** String helpers of the Kotlin stdlib under the names the Java files call. */
object StringUtils {
    @JvmStatic
    fun containsIgnoreCase(text: String, other: String, ignoreCase: Boolean) = text.contains(other, ignoreCase)

    @JvmStatic
    fun concat(first: String, second: String, third: String) = first + second + third
}
