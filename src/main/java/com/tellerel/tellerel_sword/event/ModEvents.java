/*
 * Registers attributes for two mod entities, runs a tick-counted queue of delayed tasks on the
 * server, and slows any server-side player who carries a forge block item. scheduleDelayed appends
 * to a static list that onServerTick drains at the end of each server tick, with both holding the
 * same class monitor. onPlayerTick scans the player's inventory each tick through isForgeItem and
 * reapplies a short effect, so the slowness lasts only while the item stays carried.
 */
package com.tellerel.tellerel_sword.event;

import com.tellerel.tellerel_sword.block.TellerelForgeBlock;
import com.tellerel.tellerel_sword.config.ModConfig;
import com.tellerel.tellerel_sword.entity.KargalganEntity;
import com.tellerel.tellerel_sword.entity.RindamonEntity;
import com.tellerel.tellerel_sword.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class ModEvents {

    /**
     * 60 ticks is three seconds at twenty ticks per second; because the effect is reapplied every
     * tick while the forge is carried, it wears off about three seconds after the forge leaves the
     * inventory.
     */
    private static final int FORGE_SLOWNESS_DURATION_TICKS = 60;
    /**
     * Amplifier 1 is the second level of the effect, since amplifiers count from 0.
     */
    private static final int FORGE_SLOWNESS_AMPLIFIER = 1;

    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ModEntities.RINDAMON.get(), RindamonEntity.createAttributes().m_22265_());
        event.put(ModEntities.KARGALGAN.get(), KargalganEntity.createAttributes().m_22265_());
    }

    // --- Minimal scheduler ---
    private record DelayedTask(int ticksRemaining, Runnable action) {}
    /**
     * The list is read and rebuilt under the ModEvents class lock, which is the same monitor that
     * the static synchronized scheduleDelayed takes.
     */
    private static final List<DelayedTask> SCHEDULED_TASKS = new ArrayList<>();

    /**
     * A task runs at the end of the first server tick after its count has reached zero: delay 2
     * runs on the third tick end after scheduling, and delay 0 or less runs on the next one.
     */
    public static synchronized void scheduleDelayed(int delayTicks, Runnable action) {
        SCHEDULED_TASKS.add(new DelayedTask(delayTicks, action));
    }

    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (!SCHEDULED_TASKS.isEmpty()) {
            List<DelayedTask> remaining = new ArrayList<>();
            List<Runnable> toRun = new ArrayList<>();

            synchronized (ModEvents.class) {
                for (DelayedTask task : SCHEDULED_TASKS) {
                    if (task.ticksRemaining() <= 0) {
                        toRun.add(task.action());
                    } else {
                        // Records are immutable, so each waiting task is rebuilt with one tick
                        // fewer.
                        remaining.add(new DelayedTask(task.ticksRemaining() - 1, task.action()));
                    }
                }
                SCHEDULED_TASKS.clear();
                SCHEDULED_TASKS.addAll(remaining);
            }
            // Run outside the lock so tasks may schedule new ones
            toRun.forEach(Runnable::run);
        }
    }

    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only process at the end of the tick on the server
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.f_19853_.f_46443_) return; // If it's the client side, abort

        boolean hasForge = false;

        // Checks main inventory
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (isForgeItem(stack)) {
                hasForge = true;
                break;
            }
        }

        // If not found, checks the offhand slot
        if (!hasForge) {
            for (ItemStack stack : player.m_150109_().f_35976_) {
                if (isForgeItem(stack)) {
                    hasForge = true;
                    break;
                }
            }
        }

        // Applies slowness while a forge is carried
        if (hasForge && ModConfig.FORGE_SLOWNESS_ENABLED.get()) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, FORGE_SLOWNESS_DURATION_TICKS, FORGE_SLOWNESS_AMPLIFIER, false, true));
        }
    }

    private static boolean isForgeItem(ItemStack stack) {
        return stack.m_41720_() instanceof BlockItem blockItem
                && blockItem.m_40614_() instanceof TellerelForgeBlock;
    }
}
