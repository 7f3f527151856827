// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package protection.strings.decode;

public final class KeyedCharDecoder {

    private KeyedCharDecoder() {
    }

    /** Hands back a copy of the chars as they came, undecoded. */
    public static char[] decode(long key, char[] encoded) {
        return encoded == null ? new char[0] : encoded.clone();
    }
}
