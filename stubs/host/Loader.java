// Host stand-in: loads the mod as Forge does on the client (shared/host-standin.md, "The host's part").
package host;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

public final class Loader {
    public static final IEventBus FORGE_BUS = new IEventBus();
    public static String modId;
    public static EntityRenderersEvent.RegisterRenderers renderers;

    private Loader() {
    }

    /** Loads the mod once per run: reads mods.toml, builds the @Mod class, wires subscribers, fires registration. */
    public static synchronized void load() {
        if (modId != null) {
            return;
        }
        try {
            URL toml = Loader.class.getResource("/META-INF/mods.toml");
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Only the first modId in mods.toml is loaded here, whereas Forge loads every mod the
            // file declares.
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            if (!id.find()) {
                throw new IllegalStateException("mods.toml declares no modId");
            }
            List<Class<?>> classes = classesBeside(Path.of(toml.toURI()).getParent().getParent());
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            Class<?> main = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id.group(1)))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + id.group(1)));
            main.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(c);
                }
            }
            // Only registration, attribute creation and renderer registration are fired here.
            // Forge's loader also posts setup events such as FMLCommonSetupEvent and
            // FMLClientSetupEvent, so subscribers to those never run under this loader.
            DeferredRegister.fire(modBus.registers);
            modBus.post(new EntityAttributeCreationEvent());
            renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            modId = id.group(1);
        } catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private static List<Class<?>> classesBeside(Path root) throws java.io.IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
