// Stand-in for GeckoLib.
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonObject;
import java.util.Objects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
	private final AnimatedGeoModel<T> modelProvider;

	protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
		super(context);
		this.modelProvider = modelProvider;
	}

	public ResourceLocation getTextureLocation(T entity) { return modelProvider.getTextureResource(entity); }

	/**
	 * Draws nothing, unlike GeckoLib; it checks the geometry and each controller's animation
	 * against the files, throwing if absent, and returns the last controller's result, possibly
	 * null.
	 */
	public String render(T entity) {
		Objects.requireNonNull(json(modelProvider.getModelResource(entity)).get("minecraft:geometry"), "geometry");
		Minecraft.m_91087_().getTexture(getTextureLocation(entity));
		JsonObject animations = json(modelProvider.getAnimationResource(entity)).getAsJsonObject("animations");
		boolean moving = entity.getX() != entity.xo || entity.getY() != entity.yo || entity.getZ() != entity.zo;
		String playing = null;
		for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().values()) {
			playing = controller.process(moving);
			if (playing != null && !animations.has(playing)) throw new IllegalStateException("No animation " + playing);
		}
		return playing;
	}

	private static JsonObject json(ResourceLocation file) {
		return Objects.requireNonNull(Language.readJson("assets/" + file.namespace() + "/" + file.path()), file.toString());
	}
}
