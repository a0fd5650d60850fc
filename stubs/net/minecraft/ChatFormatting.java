// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GRAY, GOLD, LIGHT_PURPLE }
