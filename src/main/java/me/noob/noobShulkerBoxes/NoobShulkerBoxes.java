/*
 * Plugin entry point: on enable it keeps itself in a static field, binds the shulkerboxes command
 * executor and registers the interaction, inventory and join listeners. Other classes reach the
 * plugin through that field, for example as the metadata owner when an inventory closes.
 */
package me.noob.noobShulkerBoxes;

import me.noob.noobShulkerBoxes.commands.ShulkerBoxesCommand;
import me.noob.noobShulkerBoxes.handlers.InteractionHandler;
import me.noob.noobShulkerBoxes.handlers.InventoryHandler;
import me.noob.noobShulkerBoxes.handlers.JoinHandler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class NoobShulkerBoxes extends JavaPlugin {
    private static NoobShulkerBoxes instance;

    @Override
    public void onEnable() {
        instance = this;
        getCommand("shulkerboxes").setExecutor(new ShulkerBoxesCommand());
        Bukkit.getPluginManager().registerEvents(new InteractionHandler(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryHandler(), this);
        Bukkit.getPluginManager().registerEvents(new JoinHandler(), this);
    }

    @Override
    public void onDisable() {
        // Cleared so getInstance returns null once the plugin is disabled.
        instance = null;
    }

    public static NoobShulkerBoxes getInstance() {
        return instance;
    }
}
