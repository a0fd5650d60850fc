/*
 * Registers the mod's items: the sword, the Salent ingot, and block items for both blocks. The
 * ingot and the block items go into the mod's creative tab. The block items depend on ModBlocks
 * entries already being registered when their suppliers run.
 */
package com.tellerel.tellerel_sword.registry;

import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.item.TellerelSwordTier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tellerel_sword");

    public static final RegistryObject<Item> TELLEREL_SWORD =
            ITEMS.register("tellerel_sword", () -> {
                // The sword starts from a tier built from the sword class's tier-1 durability and
                // damage. The damage is cast to float because the tier takes a float.
                TellerelSwordTier baseTier = new TellerelSwordTier(
                    5,
                    TellerelSwordItem.getDurabilityForTier(1),
                    (float) TellerelSwordItem.getDamageForTier(1)
                );
                return new TellerelSwordItem(baseTier);
            });

    /**
     * A plain item with no behaviour of its own. The loot modifier adds it to generated loot, and
     * the forge uses it as cost input.
     */
    public static final RegistryObject<Item> SALENT_INGOT =
            ITEMS.register("salent_ingot",
                    () -> new Item(new Item.Properties().m_41491_(ModCreativeTabs.TELLEREL_SWORD_TAB)));

    /** BlockItem wrapper for the Tellerel Forge block, listed in the mod's creative tab. */
    public static final RegistryObject<Item> TELLEREL_FORGE_ITEM =
            ITEMS.register("tellerel_forge",
                    () -> new BlockItem(ModBlocks.TELLEREL_FORGE.get(), new Item.Properties().m_41491_(ModCreativeTabs.TELLEREL_SWORD_TAB)));

    /** BlockItem wrapper for the Salent Block, listed in the mod's creative tab. */
    public static final RegistryObject<Item> SALENT_BLOCK_ITEM =
            ITEMS.register("salent_block",
                    () -> new BlockItem(ModBlocks.SALENT_BLOCK.get(), new Item.Properties().m_41491_(ModCreativeTabs.TELLEREL_SWORD_TAB)));
}
