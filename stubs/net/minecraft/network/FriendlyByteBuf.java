// Stand-in for the game's FriendlyByteBuf: var ints, positions and ids written plainly into bytes.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private byte[] data = new byte[32];
    private int writerIndex;
    private int readerIndex;

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            put((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        put(value);
        return this;
    }

    /**
     * No length limit applies, unlike the game's buffer, which throws once a var int passes five
     * bytes.
     */
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = get();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /**
     * Writes three var ints, whereas the game's buffer packs a position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return m_130130_(pos.x()).m_130130_(pos.y()).m_130130_(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(m_130242_(), m_130242_(), m_130242_());
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        for (byte b : bytes) {
            put(b);
        }
        return this;
    }

    public ResourceLocation m_130281_() {
        byte[] bytes = new byte[m_130242_()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = get();
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        int colon = text.indexOf(':');
        return new ResourceLocation(text.substring(0, colon), text.substring(colon + 1));
    }

    private void put(int b) {
        if (writerIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writerIndex++] = (byte) b;
    }

    private byte get() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("read past the " + writerIndex + " bytes written");
        }
        return data[readerIndex++];
    }
}
