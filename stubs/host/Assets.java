// Host stand-in: reads a namespace's JSON assets from the classpath, as the game's resource manager does.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Assets {
    private static final Map<String, JsonObject> FILES = new HashMap<>();

    private Assets() {
    }

    /** assets/<namespace>/<file> as a JSON object; empty when the file is missing. */
    public static JsonObject json(String namespace, String file) {
        return FILES.computeIfAbsent("/assets/" + namespace + "/" + file, path -> {
            InputStream in = Assets.class.getResourceAsStream(path);
            if (in == null) {
                return new JsonObject();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
