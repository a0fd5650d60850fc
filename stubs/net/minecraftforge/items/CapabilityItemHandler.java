// Stand-in for Forge's CapabilityItemHandler: the item handler capability hoppers use.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public final class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();

    private CapabilityItemHandler() {}
}
