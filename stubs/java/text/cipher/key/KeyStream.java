// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package text.cipher.key;

public final class KeyStream {

    private KeyStream() {
    }

    /** Leaves both states as they are: no key stream is produced. */
    public static void advance(char[] keyState, char[] seedState, int index) {
    }
}
