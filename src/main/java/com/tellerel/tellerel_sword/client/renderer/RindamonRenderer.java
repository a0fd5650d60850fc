/*
 * Renders Rindamon entities through GeckoLib using a new RindamonModel, with a shadow radius of
 * 2.5, larger than Kargalgan's.
 */
package com.tellerel.tellerel_sword.client.renderer;

import com.tellerel.tellerel_sword.entity.RindamonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RindamonRenderer extends GeoEntityRenderer<RindamonEntity> {

    public RindamonRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new RindamonModel());
        // shadow radius
        this.f_114477_ = 2.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(RindamonEntity e) {
        // Same path as RindamonModel.getTextureResource; change both together if the texture
        // moves.
        return new ResourceLocation("tellerel_sword", "textures/entity/rindamon.png");
    }
}
