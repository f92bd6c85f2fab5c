// Stand-in for the game's Component and MutableComponent: literal or translated text with a style.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;

import host.Assets;
import net.minecraft.ChatFormatting;

public class Component {
    public final String key;
    public final String literal;
    public final Object[] args;
    public ChatFormatting style;

    private Component(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(null, text, new Object[0]);
    }

    public static Component m_237115_(String key) {
        return new Component(key, null, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, null, args);
    }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public Component m_6881_() {
        return new Component(key, literal, args).m_130940_(style);
    }

    /** A key resolves through assets/<ns>/lang/en_us.json, ns being the key's second part; else the key shows. */
    public String getString() {
        if (literal != null) {
            return literal;
        }
        String[] parts = key.split("\\.");
        JsonElement text = parts.length > 1 ? Assets.json(parts[1], "lang/en_us.json").get(key) : null;
        return text == null ? key : String.format(text.getAsString(), args);
    }
}
