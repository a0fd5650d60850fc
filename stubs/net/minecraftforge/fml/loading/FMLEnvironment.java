// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
	/**
	 * Fixed to server unless reassigned.
	 */
	public static Dist dist = Dist.DEDICATED_SERVER;
}
