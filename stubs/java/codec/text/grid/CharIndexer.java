// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package codec.text.grid;

public final class CharIndexer {

    private CharIndexer() {
    }

    /** No grid is known: every char stands in row 0. */
    public static int rowOf(char c, int width) {
        return 0;
    }

    /** No grid is known: every char stands in column 0. */
    public static int columnOf(char c, int width) {
        return 0;
    }

    /** No grid is known: the position does not move. */
    public static int next(int position, int width) {
        return position;
    }

    /** No grid is known: every cell is the first one. */
    public static int indexAt(int row, int column, int width) {
        return 0;
    }
}
