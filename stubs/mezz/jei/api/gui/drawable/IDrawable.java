// Stand-in for JEI.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IDrawable {
	int getWidth();

	int getHeight();

	void draw(PoseStack poseStack, int x, int y);
}
