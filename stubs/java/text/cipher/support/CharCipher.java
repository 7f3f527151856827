// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package text.cipher.support;

public final class CharCipher {

    private CharCipher() {
    }

    /** Hands back a copy of the chars as they came, undecoded. */
    public static char[] decrypt(long key, char[] encoded) {
        return encoded == null ? new char[0] : encoded.clone();
    }
}
