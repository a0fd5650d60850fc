/*
 * Renders Kargalgan entities through GeckoLib using a new KargalganModel and sets a shadow radius
 * of 2.0 in the constructor.
 */
package com.tellerel.tellerel_sword.client.renderer;

import com.tellerel.tellerel_sword.entity.KargalganEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class KargalganRenderer extends GeoEntityRenderer<KargalganEntity> {

    public KargalganRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new KargalganModel());
        // shadow radius
        this.f_114477_ = 2.0f;
    }

    @Override
    public ResourceLocation getTextureLocation(KargalganEntity entity) {
        // Returns the same path as KargalganModel.getTextureResource; keep the two in step when
        // the texture moves.
        return new ResourceLocation("tellerel_sword", "textures/entity/kargalgan.png");
    }
}
