// Stand-in for Blaze3D's PoseStack: the GUI here draws untransformed, so it carries nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
