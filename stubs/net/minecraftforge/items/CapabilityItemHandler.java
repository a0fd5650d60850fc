// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public final class CapabilityItemHandler {
	/**
	 * Typed as IItemHandlerModifiable, not Forge's IItemHandler.
	 */
	public static final Capability<IItemHandlerModifiable> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
