/*
 * Supplies GeckoLib with the geometry, texture and animation files for the Kargalgan entity, all
 * under the tellerel_sword namespace. None of the methods use the entity argument, so every
 * instance shares the same three assets, whose paths must match files in the mod's resources.
 */
package com.tellerel.tellerel_sword.client.renderer;

import com.tellerel.tellerel_sword.entity.KargalganEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class KargalganModel extends AnimatedGeoModel<KargalganEntity> {

    @Override
    public ResourceLocation getModelResource(KargalganEntity entity) {
        return new ResourceLocation("tellerel_sword", "geo/kargalgan.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KargalganEntity entity) {
        return new ResourceLocation("tellerel_sword", "textures/entity/kargalgan.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KargalganEntity entity) {
        return new ResourceLocation("tellerel_sword", "animations/kargalgan.animation.json");
    }
}
