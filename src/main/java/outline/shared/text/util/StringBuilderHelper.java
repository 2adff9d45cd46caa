package outline.shared.text.util;

public class StringBuilderHelper {

    /** A StringBuilder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
