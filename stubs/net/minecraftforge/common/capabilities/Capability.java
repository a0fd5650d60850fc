// Stand-in for Forge's Capability: a key for something a block entity exposes.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {}
