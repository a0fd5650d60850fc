// Stand-in for GeckoLib's GeoEntityRenderer: loads the model's files and runs the entity's controllers (draws no world).
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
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

    /** Renders one frame of the entity; returns the animation it now plays (moving = moved since its last tick). */
    public String render(T entity) {
        if (!json(modelProvider.getModelResource(entity)).has("minecraft:geometry")) throw new IllegalStateException("No geometry in " + modelProvider.getModelResource(entity));
        Minecraft.m_91087_().getTexture(getTextureLocation(entity));
        JsonObject animations = json(modelProvider.getAnimationResource(entity)).getAsJsonObject("animations");
        boolean moving = entity.getX() != entity.xo || entity.getY() != entity.yo || entity.getZ() != entity.zo;
        String playing = null;
        for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().values()) {
            playing = controller.process(moving);
            if (playing != null && !animations.has(playing)) throw new IllegalStateException("Animation " + playing + " not found in " + modelProvider.getAnimationResource(entity));
        }
        return playing;
    }

    private static JsonObject json(ResourceLocation location) {
        try (InputStream in = GeoEntityRenderer.class.getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path())) {
            if (in == null) throw new IllegalStateException("Missing " + location);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
