// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.locale.Language;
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

	public MinecraftServer() {
		for (JsonElement entry : Language.readJson("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
			ResourceLocation id = new ResourceLocation(entry.getAsString());
			JsonObject json = Objects.requireNonNull(Language.readJson("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json"));
			lootModifiers.add(Objects.requireNonNull(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()))).decode(json));
		}
	}

	public ObjectArrayList<ItemStack> getLoot(ResourceLocation table, RandomSource random) {
		// No loot table is rolled here, so the list starts empty and holds only what the global
		// modifiers add; Minecraft fills it from the table first.
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		for (IGlobalLootModifier modifier : lootModifiers) loot = modifier.apply(loot, new LootContext(random, table));
		return loot;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
