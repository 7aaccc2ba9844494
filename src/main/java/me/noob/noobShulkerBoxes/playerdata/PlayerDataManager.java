/*
 * Reads and writes per-player YAML files named by UUID, under a folder path relative to the
 * server's working directory. Loading creates an empty file on first use, and both methods print
 * IOExceptions instead of throwing them.
 */
package me.noob.noobShulkerBoxes.playerdata;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerDataManager {
    private static final String DATA_FOLDER = "plugins/NoobShulkerBoxes/playerdata";

    public static FileConfiguration loadPlayerData(Player player) {
        File playerFile = new File(DATA_FOLDER, player.getUniqueId() + ".yml");
        FileConfiguration playerConfig = YamlConfiguration.loadConfiguration(playerFile);
        try {
            if (!playerFile.exists()) {
                // The folder is created first because createNewFile fails when its parent
                // directory is missing.
                playerFile.getParentFile().mkdirs();
                playerFile.createNewFile();
                playerConfig.save(playerFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return playerConfig;
    }

    public static void savePlayerData(Player player, FileConfiguration config) {
        File playerFile = new File(DATA_FOLDER, player.getUniqueId() + ".yml");
        try {
            config.save(playerFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
