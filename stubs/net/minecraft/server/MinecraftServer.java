// Stand-in for Minecraft's server: one level, its tick with Forge's ServerTickEvent, and loot with global loot modifiers.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel();
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    /** Starts the server: reads the global loot modifier list of every data pack on the classpath. */
    public MinecraftServer() {
        try {
            for (URL list : Collections.list(getClass().getClassLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                try (InputStream in = list.openStream()) {
                    for (var entry : read(in).getAsJsonArray("entries")) {
                        ResourceLocation id = new ResourceLocation(entry.getAsString());
                        JsonObject json;
                        try (InputStream m = getClass().getClassLoader().getResourceAsStream("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json")) {
                            if (m == null) throw new IllegalStateException("Missing loot modifier " + id);
                            json = read(m);
                        }
                        Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                        if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + json.get("type"));
                        lootModifiers.add(codec.decode(json));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Generates a loot table's loot: the stand-in has no vanilla tables, so it is what the modifiers add. */
    public ObjectArrayList<ItemStack> getLoot(ResourceLocation table, RandomSource random) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        LootContext context = new LootContext(random, table);
        for (IGlobalLootModifier modifier : lootModifiers) loot = modifier.apply(loot, context);
        return loot;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
