package unnamed;

/** StringUtils under the name ChatCommandAction calls for two parts. */
public final class StringHelper extends StringUtils {
}
