// Stand-in for the game's Mth: rounding down.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
