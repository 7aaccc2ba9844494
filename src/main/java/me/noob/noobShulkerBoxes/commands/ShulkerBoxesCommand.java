/*
 * Flips a per-player "enabled" flag on each run, saves it through PlayerDataManager and tells the
 * player the new value. InteractionHandler reads the same flag before it opens a held box. Senders
 * that are not players only get a refusal, and no data is read or written for them.
 */
package me.noob.noobShulkerBoxes.commands;

import me.noob.noobShulkerBoxes.playerdata.PlayerDataManager;

import net.kyori.adventure.text.Component;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ShulkerBoxesCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Component.text("Only players can use this command."));
            // Returning true stops Bukkit from also sending the command's usage text.
            return true;
        }
        Player player = (Player) sender;
        FileConfiguration data = PlayerDataManager.loadPlayerData(player);
        boolean enabled = !data.getBoolean("enabled");
        data.set("enabled", enabled);
        PlayerDataManager.savePlayerData(player, data);
        player.sendMessage(Component.text("Opening shulker boxes is now " + (enabled ? "on." : "off.")));
        return true;
    }
}
