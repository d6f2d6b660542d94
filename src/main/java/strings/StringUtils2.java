package strings;

/** String helpers of the generated binding mapper. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Joins a message and a value, as string concatenation does ("null" for a null value). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
