// Stand-in for Forge.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
	protected final LootItemCondition[] conditions;

	protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

	protected static <T extends LootModifier> RecordCodecBuilder.Field<LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		return json -> json.has("conditions")
				? json.getAsJsonArray("conditions").asList().stream().map(JsonElement::getAsJsonObject)
						.map(LootItemCondition::fromJson).toArray(LootItemCondition[]::new)
				: new LootItemCondition[0];
	}

	public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		for (LootItemCondition condition : conditions) {
			if (!condition.test(context)) return generatedLoot;
		}
		return doApply(generatedLoot, context);
	}

	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
