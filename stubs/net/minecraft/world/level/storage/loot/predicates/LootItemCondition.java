// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
	/**
	 * Only the Forge loot table id condition is read; any other type throws, unlike Forge.
	 */
	static LootItemCondition fromJson(JsonObject json) {
		String type = json.get("condition").getAsString();
		if (!type.equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
		ResourceLocation table = new ResourceLocation(json.get("loot_table_id").getAsString());
		return context -> table.equals(context.getQueriedLootTableId());
	}
}
