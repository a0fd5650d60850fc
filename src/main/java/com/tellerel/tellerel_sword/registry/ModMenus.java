/*
 * Registers the forge's menu type so that clients can build the menu when the server opens it.
 */
package com.tellerel.tellerel_sword.registry;

import com.tellerel.tellerel_sword.menu.TellerelForgeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tellerel_sword");

    public static final RegistryObject<MenuType<TellerelForgeMenu>> TELLEREL_FORGE_MENU =
            MENUS.register("tellerel_forge", () -> new MenuType<>(TellerelForgeMenu::new));
}
