/*
 * Runs a three-slot forge that upgrades a Tellerel sword by one tier in exchange for a configured
 * quantity of a cost item. Every change made through the slot-setting override, and every
 * non-empty removal through the counted-removal override, calls tryCraft. When the inputs are
 * valid, tryCraft consumes them and fills the result slot straight away, with no progress timer.
 * Automation sees the top face as the sword slot, the bottom face as the result slot and every
 * other face as the cost slot. Per-face Forge item handlers wrap the same rules, and the slots are
 * saved to and loaded from NBT.
 */
package com.tellerel.tellerel_sword.block;

import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;
import com.tellerel.tellerel_sword.registry.ModBlockEntities;
import com.tellerel.tellerel_sword.registry.ModBlocks;
import com.tellerel.tellerel_sword.registry.ModItems;
import com.tellerel.tellerel_sword.registry.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Forge Tellerel se partage entre trois slots :
 * <ul>
 *   <li>slot 0 — épée Tellerel à améliorer</li>
 *   <li>slot 1 — item de coût</li>
 *   <li>slot 2 — résultat (épée améliorée)</li>
 * </ul>
 *
 * <p>L'item de coût et sa quantité sont lus depuis {@link ModConfig} à chaque
 * appel.
 */
public class TellerelForgeBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {

    /**
     * Slot indices used by the side arrays, the insert/extract rules and tryCraft; they must stay
     * below SLOT_COUNT, which sizes the items list.
     */
    public static final int SWORD_SLOT = 0;
    public static final int INGOT_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    private static final int SLOT_COUNT = 3;

    /**
     * Shared arrays returned by m_7071_ to pick which slot each face exposes.
     */
    private static final int[] SLOTS_UP = new int[]{SWORD_SLOT};
    private static final int[] SLOTS_DOWN = new int[]{RESULT_SLOT};
    private static final int[] SLOTS_SIDE = new int[]{INGOT_SLOT};

    private NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);

    /**
     * One lazy handler per Direction, looked up by ordinal in getCapability and invalidated
     * together in invalidateCaps.
     */
    private final LazyOptional<IItemHandlerModifiable>[] itemHandlers =
            SidedInvWrapper.create(this, Direction.values());

    public TellerelForgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TELLEREL_FORGE.get(), pos, state);
    }

    // -----------------------------------------------------------------------
    // Résolution config — toujours au moment de l'appel
    // -----------------------------------------------------------------------

    private static Item getCostItem() {
        // The BLOCK setting selects the item form of SALENT_BLOCK; any other setting selects
        // SALENT_INGOT.
        return ModConfig.FORGE_INGOT_COST_ITEM.get() == ModConfig.ForgeCostItem.BLOCK
                ? ModBlocks.SALENT_BLOCK.get().m_5456_()
                : ModItems.SALENT_INGOT.get();
    }

    private static int getCostAmount() {
        return ModConfig.FORGE_INGOT_COST.get();
    }

    // -----------------------------------------------------------------------
    // Logique d'upgrade
    // -----------------------------------------------------------------------

    public static boolean isValidSwordInput(ItemStack stack) {
        // A sword already at max tier is rejected, so tryCraft can never push a tier past
        // getMaxTier(); e.g. with a max of 5, tier 4 is accepted and becomes 5, while tier 5 is
        // refused.
        return stack.m_41720_() instanceof TellerelSwordItem
                && TellerelSwordItem.getTier(stack) < TellerelSwordItem.getMaxTier();
    }

    public static boolean isValidCostInput(ItemStack stack) {
        return stack.m_150930_(getCostItem());
    }

    /** Remplit le slot résultat si la recette est satisfaite. */
    private void tryCraft() {
        ItemStack sword = items.get(SWORD_SLOT);
        ItemStack cost = items.get(INGOT_SLOT);
        ItemStack result = items.get(RESULT_SLOT);

        // The result slot must be free so an unclaimed upgrade is never overwritten; then sword,
        // cost type and cost count are checked, e.g. with a cost of 4 and 3 items in the slot
        // nothing is consumed.
        if (!result.m_41619_()) return;
        if (!isValidSwordInput(sword)) return;
        if (!isValidCostInput(cost)) return;
        if (cost.m_41613_() < getCostAmount()) return;

        // Copying keeps the sword's other data; the count is forced to 1 and only the tier
        // changes, e.g. tier 2 becomes 3.
        ItemStack upgraded = sword.m_41777_();
        upgraded.m_41764_(1);
        TellerelSwordItem.setTier(upgraded, TellerelSwordItem.getTier(sword) + 1);

        // Only the configured amount is taken from the cost stack, so 10 items with a cost of 4
        // leave 6 behind for a later upgrade.
        items.set(SWORD_SLOT, ItemStack.f_41583_);
        cost.m_41774_(getCostAmount());
        items.set(RESULT_SLOT, upgraded);

        // The sound plays only when a level is attached and its f_46443_ flag is false.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_5594_(null, f_58858_, ModSounds.TELLEREL_FORGE_UPGRADE.get(),
                    SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        m_6596_();
    }

    @Override
    public int m_6643_() {
        return SLOT_COUNT;
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first non-empty slot and true only when all three are empty.
        for (ItemStack s : items)
            if (!s.m_41619_()) return false;
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Taking the finished sword out frees the result slot, and the tryCraft call here can then
        // produce the next upgrade at once if inputs remain.
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        if (!result.m_41619_()) {
            m_6596_();
            tryCraft();
        }
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Unlike the counted removal, this path neither calls m_6596_ nor tries to craft.
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is stored first and then trimmed in place to the slot limit, so the list holds
        // the trimmed object. A write into the result slot also reaches tryCraft, but the first
        // guard stops it there.
        items.set(slot, stack);
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
        tryCraft();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Access ends once another block entity occupies this position. The player's distance is
        // measured to the block centre (+0.5 on each axis) and compared with 64.0.
        if (f_58857_ == null || f_58857_.m_7702_(f_58858_) != this) return false;
        return player.m_20275_(
                f_58858_.m_123341_() + 0.5,
                f_58858_.m_123342_() + 0.5,
                f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        // Empties the slots without calling m_6596_.
        items.clear();
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("block.tellerel_sword.tellerel_forge");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // The menu works directly on this container and gets a level access bound to this
        // position.
        return new TellerelForgeMenu(containerId, inventory, this,
                ContainerLevelAccess.m_39289_(f_58857_, f_58858_));
    }

    @Override
    public int[] m_7071_(Direction side) {
        // UP and DOWN each have their own slot; the four horizontal faces share the cost slot.
        if (side == Direction.UP) return SLOTS_UP;
        if (side == Direction.DOWN) return SLOTS_DOWN;
        return SLOTS_SIDE;
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction direction) {
        // A null direction is refused for both input slots, and nothing can be inserted into the
        // result slot from any face.
        if (slot == SWORD_SLOT) return direction == Direction.UP && isValidSwordInput(stack);
        if (slot == INGOT_SLOT)
            return direction != null && direction != Direction.UP && direction != Direction.DOWN
                    && isValidCostInput(stack);
        return false;
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction direction) {
        // Automation can pull only finished swords, and only from below; inputs cannot be
        // extracted from any face.
        return slot == RESULT_SLOT && direction == Direction.DOWN;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Per-face handlers are served only while f_58859_ is false and a side is given; a null
        // side falls through to super.
        if (!this.f_58859_ && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side != null) {
            return itemHandlers[side.ordinal()].cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        // Invalidating every per-face handler releases the references other code cached through
        // getCapability.
        super.invalidateCaps();
        for (LazyOptional<IItemHandlerModifiable> handler : itemHandlers) {
            handler.invalidate();
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh list is built before loading, so slots missing from the tag end up empty rather
        // than keeping old contents.
        items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
    }
}
