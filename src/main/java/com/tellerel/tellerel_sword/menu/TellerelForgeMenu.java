/*
 * Container menu for the forge with three block slots (sword, cost, result), then 27
 * main-inventory slots, then 9 hotbar slots. Menu indexes 0 to 2 are the block and 3 to 38 are the
 * player. The client constructor backs the block slots with a fresh three-slot container. The
 * server constructor works on the container and level access it is given. Shift-clicks move stacks
 * between the two index ranges by item type, and the validity check ties the open menu to a forge
 * block.
 */
package com.tellerel.tellerel_sword.menu;

import com.tellerel.tellerel_sword.block.TellerelForgeBlockEntity;
import com.tellerel.tellerel_sword.item.TellerelSwordItem;
import com.tellerel.tellerel_sword.registry.ModBlocks;
import com.tellerel.tellerel_sword.registry.ModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TellerelForgeMenu extends AbstractContainerMenu {

    /**
     * These indexes are used both as positions in the input container and as menu slot indexes.
     * That works only because the block slots are added first and in this order.
     */
    public static final int SWORD_SLOT = 0;
    public static final int INGOT_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    /**
     * Also the boundary quick-move uses: indexes below it belong to the block, and indexes from it
     * upward belong to the player.
     */
    private static final int CONTAINER_SLOT_COUNT = 3;

    private final Container inputContainer;
    private final ContainerLevelAccess access;

    /** Client-side constructor — used by {@link MenuType} when the server opens the menu. */
    public TellerelForgeMenu(int windowId, Inventory playerInventory) {
        this(windowId, playerInventory, new SimpleContainer(CONTAINER_SLOT_COUNT), ContainerLevelAccess.f_39287_);
    }

    /** Server-side constructor: works on the given container and level access. */
    public TellerelForgeMenu(int windowId, Inventory playerInventory, Container inputContainer, ContainerLevelAccess access) {
        super(ModMenus.TELLEREL_FORGE_MENU.get(), windowId);
        this.inputContainer = inputContainer;
        this.access = access;

        // Sword slot — only accepts a valid sword input and capped at one item (not a stack).
        this.m_38897_(new Slot(inputContainer, SWORD_SLOT, 45, 31) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return TellerelForgeBlockEntity.isValidSwordInput(stack);
            }
            @Override
            public int m_6641_() {
                return 1;
            }
        });

        // Cost slot — only accepts a valid cost input.
        this.m_38897_(new Slot(inputContainer, INGOT_SLOT, 94, 31) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return TellerelForgeBlockEntity.isValidCostInput(stack);
            }
        });

        // Result slot — output-only; nothing can be placed into it.
        this.m_38897_(new Slot(inputContainer, RESULT_SLOT, 152, 31) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });

        // Player inventory + hotbar (matches vanilla layout)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory uses container indexes 9 to 35 on an 18-pixel grid. For example,
                // row 1, column 2 maps to index 20, drawn at x 44, y 86.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 68 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar indexes 0 to 8 sit on their own row at y 126, below the three inventory rows.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 126));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // An empty return tells the caller that nothing moved. A copy of the original stack
        // reports a successful move.
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;

        ItemStack stackInSlot = slot.m_7993_();
        // The copy is taken before merging, because merging shrinks stackInSlot in place. The copy
        // is what lets the count check below detect whether anything moved.
        ItemStack original = stackInSlot.m_41777_();

        if (index < CONTAINER_SLOT_COUNT) {
            // From block — move into player inventory (reverse iteration so the hotbar fills first).
            if (!this.m_38903_(stackInSlot, CONTAINER_SLOT_COUNT, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (stackInSlot.m_41720_() instanceof TellerelSwordItem) {
            // Sword items may only merge into the sword slot. That slot caps at one item, so at
            // most one sword leaves the player's stack per click.
            if (!this.m_38903_(stackInSlot, SWORD_SLOT, SWORD_SLOT + 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (TellerelForgeBlockEntity.isValidCostInput(stackInSlot)) {
            if (!this.m_38903_(stackInSlot, INGOT_SLOT, INGOT_SLOT + 1, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Items that fit neither block slot stay in the player inventory.
            return ItemStack.f_41583_;
        }

        // An emptied source slot is cleared. A partly moved stack only marks the slot changed.
        if (stackInSlot.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // Equal counts mean the merge found no room. Returning empty stops further attempts
        // instead of reporting a move.
        if (stackInSlot.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }

        slot.m_142406_(player, stackInSlot);
        return original;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open only while the access still points at a Tellerel Forge block within
        // the player's reach.
        return m_38889_(access, player, ModBlocks.TELLEREL_FORGE.get());
    }
}
