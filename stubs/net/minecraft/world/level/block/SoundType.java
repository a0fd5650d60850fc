// Stand-in for Minecraft's SoundType: a block's step and break sounds.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56749_ = new SoundType();

    private SoundType() {}
}
