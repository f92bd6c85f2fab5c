// Stand-in for the game's RandomSource: whole numbers below a bound.
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
    int m_188503_(int bound);

    static RandomSource m_216327_() {
        return new Random()::nextInt;
    }
}
