// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package cipher.runtime.impl;

public final class StringCipher {

    private StringCipher() {
    }

    /** Leaves the block as it came, undecoded. */
    public static void decryptBlock(char[] block, int[] key, boolean encrypt) {
    }
}
