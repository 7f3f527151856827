// Stand-in for a string-decoder class the Panasonic SDK calls: it compiles and decodes nothing (no key, no algorithm); the SDK strings it would reveal stay hidden.
package string.cipher.block;

public final class BlockCipher {

    private BlockCipher() {
    }

    /** Leaves the block as it came, undecoded. */
    public static void decryptBlock(char[] block, int[] key, boolean encrypt) {
    }
}
