// Stand-in for Fabric Loader and Minecraft: weaves the mixins, calls the entrypoints, runs a tiny game.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Launcher.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final Map<String, Object> BY_ID = new HashMap<>();
    private static IMixinTransformer transformer;

    private static final ClassLoader LOADER = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (!name.startsWith("net.")) {
                return PARENT.loadClass(name);
            }
            byte[] bytes = transformer.transformClassBytes(name, name, read(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    };

    private record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        // Only plain string entries are read here, unlike Fabric Loader, which also accepts
        // objects naming a config and an environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        LOADER.loadClass(Launcher.class.getName()).getMethod("run", JsonObject.class, String[].class).invoke(null, mod, args);
    }

    public static void run(JsonObject mod, String[] args) throws ReflectiveOperationException {
        class_6862<class_2248> pickaxe = new class_6862<>(), shovel = new class_6862<>();
        add("obsidian", new class_2248(true, class_3481.field_33717, pickaxe));
        add("diamond_ore", new class_2248(true, class_3481.field_33718, pickaxe));
        add("iron_ore", new class_2248(true, class_3481.field_33719, pickaxe));
        add("cobblestone", new class_2248(true, pickaxe));
        add("dirt", new class_2248(false, shovel));
        add("wooden_pickaxe", new class_1766(() -> 0, pickaxe));
        add("stone_pickaxe", new class_1766(() -> 1, pickaxe));
        add("iron_pickaxe", new class_1766(() -> 2, pickaxe));
        add("golden_pickaxe", new class_1766(() -> 0, pickaxe));
        add("diamond_pickaxe", new class_1766(() -> 3, pickaxe));
        add("diamond_shovel", new class_1766(() -> 3, shovel));

        call(mod, "main", ModInitializer::onInitialize);
        call(mod, "client", ClientModInitializer::onInitializeClient);
        if (System.getProperty("fabric-api.datagen") != null) {
            call(mod, "fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
        }

        for (int i = 0; i + 1 < args.length; i += 2) {
            class_2680 state = new class_2680((class_2248) BY_ID.get(args[i]));
            boolean suitable = ((class_1766) BY_ID.get(args[i + 1])).method_7856(state);
            System.out.println(args[i] + (state.method_29291() ? " needs a tool; " : " needs no tool; ")
                    + args[i + 1] + (suitable ? " is suitable" : " is not suitable"));
        }
    }

    private static void add(String path, Object entry) {
        class_7923.IDS.put(entry, new class_2960("minecraft", path));
        BY_ID.put("minecraft:" + path, entry);
    }

    private static <T> void call(JsonObject mod, String key, Consumer<T> call) throws ReflectiveOperationException {
        // Each entry here must be a plain class name with a no-argument constructor, and the key
        // must be present. Fabric Loader also accepts object entries and method references, and
        // treats an absent key as no entrypoints.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            System.out.println("Calling " + key + " entrypoint " + name.getAsString());
            call.accept((T) Class.forName(name.getAsString()).getConstructor().newInstance());
        }
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name)).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}
