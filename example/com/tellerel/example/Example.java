// The example: plays the host's part, loading Tellerel Sword on the stand-in and walking once through every job.
package com.tellerel.example;

import com.tellerel.tellerel_sword.client.jei.TellerelLootRecipeCategory;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.KargalganEntity;
import com.tellerel.tellerel_sword.entity.RindamonEntity;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;
import com.tellerel.tellerel_sword.registry.ModBlocks;
import com.tellerel.tellerel_sword.registry.ModEntities;
import com.tellerel.tellerel_sword.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import mezz.jei.JeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("config"), Dist.CLIENT);
        ForgeRegistries.ALL.forEach(r -> r.getEntries().keySet().stream().filter(k -> k.namespace().equals("tellerel_sword"))
                .forEach(k -> System.out.println("registered " + r.getRegistryName().path() + ": " + k)));
        Path out = Files.createDirectories(Path.of("target"));

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld;
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        Minecraft mc = Minecraft.start(level, player);

        System.out.println("\n== The Tellerel Sword ==");
        ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
        player.m_150109_().add(sword);
        sword.getTooltipLines(level, TooltipFlag.NORMAL).forEach(line -> System.out.println("  " + line.getString()));
        RindamonEntity rindamon = spawn(level, ModEntities.RINDAMON.get().create(level), 3, 0);
        KargalganEntity kargalgan = spawn(level, ModEntities.KARGALGAN.get().create(level), -2, 2);
        KargalganEntity far = spawn(level, ModEntities.KARGALGAN.get().create(level), 40, 0);
        System.out.println("right-click: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());
        int ticks = 0;
        while (kargalgan.m_21223_() == kargalgan.m_21233_() && ticks < 1000) {
            server.tick();
            ticks++;
        }
        System.out.println("the blast lands after " + ticks + " ticks (aoe_cast_delay_ticks = " + ModConfig.AOE_CAST_DELAY_TICKS.get() + ")");
        for (LivingEntity mob : new LivingEntity[]{rindamon, kargalgan, far}) {
            System.out.printf("  %s at %.0f blocks: %.1f / %.0f HP%n", mob.getName().getString(), Math.sqrt(mob.m_20275_(0, 0, 0)), mob.m_21223_(), mob.m_21233_());
        }
        System.out.println("second right-click while locked: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());
        for (int i = 0; i < ModConfig.AOE_COOLDOWN_TICKS.get() / 2; i++) server.tick();

        System.out.println("\n== The Tellerel Forge ==");
        BlockPos pos = new BlockPos(1, 0, 1);
        level.setBlock(pos, ModBlocks.TELLEREL_FORGE.get().defaultBlockState());
        System.out.println("placed at " + pos + ", use: " + level.getBlockState(pos).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP)));
        TellerelForgeMenu menu = (TellerelForgeMenu) player.containerMenu;
        player.m_150109_().add(new ItemStack(ModItems.SALENT_INGOT.get(), 3));
        menu.m_7648_(player, 3 + 27);
        menu.m_7648_(player, 3 + 28);
        System.out.println("sword and ingot in; result slot: " + menu.f_38839_.get(2).m_7993_().getHoverName().getString()
                + ", ingots left in the forge: " + menu.f_38839_.get(1).m_7993_().m_41613_());
        mc.render();
        mc.saveScreenshot(out.resolve("forge-screen.png"));
        ItemStack upgraded = menu.f_38839_.get(2).remove(1);
        player.m_150109_().f_35974_.set(0, upgraded);
        System.out.println("taken out: " + upgraded.getHoverName().getString());
        mc.screen = null;
        player.m_150109_().add(new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
        server.tick();
        MobEffectInstance slowness = player.getEffect(MobEffects.f_19597_);
        System.out.println("carrying a forge: Slowness " + (slowness == null ? "none" : (slowness.getAmplifier() + 1) + " for " + slowness.getDuration() + " ticks"));

        System.out.println("\n== End City loot ==");
        RandomSource random = RandomSource.create(7);
        int found = 0;
        for (int i = 0; i < 500; i++) found += server.getLoot(new ResourceLocation("chests/end_city_treasure"), random).size();
        System.out.println("500 End City treasure chests: " + found + " Salent ingots (loot_table_salent_ingot = " + ModConfig.LOOT_TABLE_SALENT_INGOT.get() + "%)");

        System.out.println("\n== Rindamon and Kargalgan ==");
        rindamon.setHealth(rindamon.m_21233_() * 0.4F);
        server.tick();
        System.out.println("boss bar: " + player.bossEvents.get(0).getName().getString() + " (" + player.bossEvents.get(0).getColor() + ")");
        float before = rindamon.m_21223_();
        for (int i = 0; i < 400; i++) server.tick();
        System.out.printf("after 400 ticks: %.0f -> %.0f HP, regenerating: %s%n", before, rindamon.m_21223_(), rindamon.isRegenerating());
        float playerHealth = player.m_21223_();
        player.setHealth(player.m_21233_());
        System.out.println("Kargalgan hits: " + kargalgan.m_7327_(player) + ", player " + player.m_21233_() + " -> " + player.m_21223_()
                + " HP, Slowness " + (player.getEffect(MobEffects.f_19597_).getAmplifier() + 1) + " for " + player.getEffect(MobEffects.f_19597_).getDuration() + " ticks");

        System.out.println("\n== Client ==");
        player.setHealth(playerHealth);
        upgraded.use(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ModConfig.AOE_CAST_DELAY_TICKS.get() + ModConfig.AOE_COOLDOWN_TICKS.get() / 2; i++) server.tick();
        mc.render();
        mc.saveScreenshot(out.resolve("hud.png"));
        System.out.println("HUD layers drawn: " + mc.gui.rendered);
        mc.clear();
        JeiRuntime jei = JeiRuntime.start();
        System.out.println("JEI category " + TellerelLootRecipeCategory.TYPE.uid() + ": " + jei.show(TellerelLootRecipeCategory.TYPE, 0));
        mc.saveScreenshot(out.resolve("jei.png"));
        GeoEntityRenderer<RindamonEntity> rindamonRenderer = EntityRenderers.create(ModEntities.RINDAMON.get());
        GeoEntityRenderer<KargalganEntity> kargalganRenderer = EntityRenderers.create(ModEntities.KARGALGAN.get());
        System.out.println("Rindamon plays " + rindamonRenderer.render(rindamon) + ", Kargalgan plays " + kargalganRenderer.render(kargalgan));
        System.out.println("pictures: target/hud.png, target/forge-screen.png, target/jei.png");
    }

    private static <T extends LivingEntity> T spawn(ServerLevel level, T mob, double x, double z) {
        mob.setPos(x, 0, z);
        level.addFreshEntity(mob);
        return mob;
    }
}
