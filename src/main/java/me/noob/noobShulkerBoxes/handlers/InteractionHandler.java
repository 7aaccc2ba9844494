/*
 * Opens the shulker box held in the main hand as an inventory when a player right-clicks air and
 * the stored "enabled" flag is on. Before opening, the held item is swapped for InventoryHandler's
 * placeholder and kept as "shulker_box" player metadata. The event is cancelled so that the
 * click's default action does not also run.
 */
package me.noob.noobShulkerBoxes.handlers;

import me.noob.noobShulkerBoxes.NoobShulkerBoxes;
import me.noob.noobShulkerBoxes.playerdata.PlayerDataManager;

import org.bukkit.block.ShulkerBox;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.metadata.FixedMetadataValue;

public class InteractionHandler implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_AIR) return;
        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();
        if (item == null || !(item.getItemMeta() instanceof BlockStateMeta)) return;
        BlockStateMeta meta = (BlockStateMeta) item.getItemMeta();
        if (!(meta.getBlockState() instanceof ShulkerBox)) return;
        // Player data is loaded only after the held item has proved to be a shulker box.
        if (!PlayerDataManager.loadPlayerData(player).getBoolean("enabled")) return;
        ShulkerBox shulker = (ShulkerBox) meta.getBlockState();

        event.setCancelled(true);
        // The placeholder replaces the real box item in the hand before its contents open for
        // editing; in the test it is a barrier.
        player.getInventory().setItemInMainHand(InventoryHandler.placeholder());
        player.setMetadata("shulker_box", new FixedMetadataValue(NoobShulkerBoxes.getInstance(), item));
        player.openInventory(shulker.getInventory());
    }
}
