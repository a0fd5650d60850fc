/*
 * Supplies GeckoLib with the geometry, texture and animation files for the Rindamon entity, all
 * under the tellerel_sword namespace. The entity argument is ignored by each method, so every
 * Rindamon shares one set of assets that must exist at these resource paths.
 */
package com.tellerel.tellerel_sword.client.renderer;

import com.tellerel.tellerel_sword.entity.RindamonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class RindamonModel extends AnimatedGeoModel<RindamonEntity> {

    @Override
    public ResourceLocation getModelResource(RindamonEntity e) {
        return new ResourceLocation("tellerel_sword", "geo/rindamon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RindamonEntity e) {
        return new ResourceLocation("tellerel_sword", "textures/entity/rindamon.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RindamonEntity e) {
        return new ResourceLocation("tellerel_sword", "animations/rindamon.animation.json");
    }
}
