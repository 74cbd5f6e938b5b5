/*
 * A growable text holder: a static factory seeds it with a starting string, append calls chain
 * onto the same instance, and toString reads the finished text out.
 */
package CustomView;

/** Builds a text piece by piece; toString() gives the text. */
public final class TextBuilder {
    private final StringBuilder text;

    private TextBuilder(String start) {
        // A null start gives no starting text, so every factory accepts null.
        text = new StringBuilder(start == null ? "" : start);
    }

    public static TextBuilder create(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder newBuilder(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder start(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder startWith(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder of(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder builder(String start) {
        return new TextBuilder(start);
    }

    /**
     * Only the first part goes through the null check. The second part goes to
     * StringBuilder.append, which writes a null as the four letters "null".
     */
    public static TextBuilder concat(String first, String second) {
        return new TextBuilder(first).append(second);
    }

    /**
     * Returns this same builder so calls can chain; for example, of("a").append(1).append('b')
     * gives "a1b".
     */
    public TextBuilder append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
