// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final Class<Boolean> f_135035_ = Boolean.class;
}
