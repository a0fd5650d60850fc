// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
	public static final Class<Boolean> f_135035_ = Boolean.class;
}
