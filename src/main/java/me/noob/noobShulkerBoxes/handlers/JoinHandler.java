/*
 * On each join, loads the player's data file, creating it if absent. Only when no "enabled" key
 * exists does it set the key to true and save, so an existing value is never overwritten.
 */
package me.noob.noobShulkerBoxes.handlers;

import me.noob.noobShulkerBoxes.playerdata.PlayerDataManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinHandler implements Listener {


    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        FileConfiguration data = PlayerDataManager.loadPlayerData(player);

        if (data.get("enabled") == null) {
            data.set("enabled", true);
            PlayerDataManager.savePlayerData(player, data);
        }
    }
}
