// The example: plays the host's part, loading Tellerel Sword on the stand-in and walking once through every job.
package com.tellerel.example;

import com.tellerel.tellerel_sword.client.jei.TellerelLootRecipeCategory;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.*;
import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;
import com.tellerel.tellerel_sword.registry.*;
import java.nio.file.*;
import mezz.jei.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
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
        NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;

        System.out.println("\n== The Tellerel Sword ==");
        ItemStack sword = new ItemStack(ModItems.TELLEREL_SWORD.get());
        inventory.set(0, sword);
        sword.getTooltipLines(level, TooltipFlag.NORMAL).forEach(line -> System.out.println("  " + line.getString()));
        RindamonEntity rindamon = spawn(level, ModEntities.RINDAMON.get().create(level), 3, 0);
        KargalganEntity kargalgan = spawn(level, ModEntities.KARGALGAN.get().create(level), -2, 2);
        KargalganEntity far = spawn(level, ModEntities.KARGALGAN.get().create(level), 40, 0);
        System.out.println("right-click: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());
        int ticks = 0;
        for (; kargalgan.m_21223_() == kargalgan.m_21233_() && ticks < 1000; ticks++) server.tick();
        System.out.println("the blast lands after " + ticks + " ticks (aoe_cast_delay_ticks = " + ModConfig.AOE_CAST_DELAY_TICKS.get() + ")");
        for (LivingEntity mob : new LivingEntity[]{rindamon, kargalgan, far}) {
            System.out.printf("  %s at %.0f blocks: %.1f / %.0f HP%n", mob.getClass().getSimpleName(), Math.sqrt(mob.m_20275_(0, 0, 0)), mob.m_21223_(), mob.m_21233_());
        }
        System.out.println("second right-click while locked: " + sword.use(level, player, InteractionHand.MAIN_HAND).result());

        System.out.println("\n== The Tellerel Forge ==");
        BlockPos pos = new BlockPos(1, 0, 1);
        level.setBlock(pos, ModBlocks.TELLEREL_FORGE.get().defaultBlockState());
        System.out.println("placed at " + pos + ", use: " + level.getBlockState(pos).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP)));
        TellerelForgeMenu menu = (TellerelForgeMenu) player.containerMenu;
        inventory.set(1, new ItemStack(ModItems.SALENT_INGOT.get(), 3));
        menu.m_7648_(player, 30);
        menu.m_7648_(player, 31);
        System.out.println("sword and ingots in: result " + menu.f_38839_.get(2).m_7993_().getHoverName().getString() + ", ingots left " + menu.f_38839_.get(1).m_7993_().m_41613_());
        mc.render();
        mc.saveScreenshot(out.resolve("forge-screen.png"));
        mc.screen = null;
        ItemStack upgraded = menu.f_38839_.get(2).remove(1);
        inventory.set(0, upgraded);
        System.out.println("taken out: " + upgraded.getHoverName().getString());
        inventory.set(5, new ItemStack(ModItems.TELLEREL_FORGE_ITEM.get()));
        server.tick();
        MobEffectInstance slowness = player.getEffect(MobEffects.f_19597_);
        System.out.println("carrying a forge: " + (slowness == null ? "no Slowness" : "Slowness " + (slowness.getAmplifier() + 1) + " for " + slowness.getDuration() + " ticks"));
        inventory.set(5, ItemStack.f_41583_);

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
        System.out.printf("after 400 ticks: %.0f -> %.0f HP%n", before, rindamon.m_21223_());
        player.setHealth(player.m_21233_());
        System.out.println("Kargalgan hits: " + kargalgan.m_7327_(player) + ", player " + player.m_21233_() + " -> " + player.m_21223_()
                + " HP, Slowness " + (player.getEffect(MobEffects.f_19597_).getAmplifier() + 1) + " for " + player.getEffect(MobEffects.f_19597_).getDuration() + " ticks");

        System.out.println("\n== Client ==");
        upgraded.use(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ModConfig.AOE_CAST_DELAY_TICKS.get() + ModConfig.AOE_COOLDOWN_TICKS.get() / 2; i++) server.tick();
        mc.render();
        mc.saveScreenshot(out.resolve("hud.png"));
        System.out.println("HUD layers drawn: " + mc.gui.rendered);
        mc.clear();
        System.out.println("JEI page " + TellerelLootRecipeCategory.TYPE.uid() + ": " + JeiRuntime.start().show(TellerelLootRecipeCategory.TYPE, 0));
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
