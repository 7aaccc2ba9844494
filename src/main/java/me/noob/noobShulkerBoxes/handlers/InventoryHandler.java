/*
 * Guards and finishes a shulker box view tied to a player through "shulker_box" metadata, whose
 * value is the box item. While that metadata is present, clicks on placeholder barriers are
 * cancelled; number-key swaps with a barrier in the chosen hotbar slot are cancelled for every
 * player. On close, the view's contents are copied into the item's block state, placeholders are
 * stripped, and the item goes back to the main hand. placeholder() builds the barrier both checks
 * compare against.
 */
package me.noob.noobShulkerBoxes.handlers;

import java.util.Objects;

import me.noob.noobShulkerBoxes.NoobShulkerBoxes;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.block.ShulkerBox;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryHandler implements Listener {
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        if (player.hasMetadata("shulker_box")) {
            // Placeholder barriers (no name, hidden tooltip) must not be moved
            if (event.getCurrentItem() != null && event.getCurrentItem().getType() == Material.BARRIER) {
                ItemStack item = event.getCurrentItem();
                // Matches the two fields placeholder() sets, so a barrier with a name or a visible
                // tooltip can still be moved.
                if (Objects.equals(item.getItemMeta().displayName(), Component.text("")) && item.getItemMeta().isHideTooltip()) {
                    event.setCancelled(true);
                }
            }
        }

        if (event.getClick().isKeyboardClick()) {
            int hotbarKey = event.getHotbarButton();
            // getHotbarButton gives -1 when the keyboard click was not a number key, so only 0 to
            // 8 name a hotbar slot.
            if (hotbarKey >= 0 && hotbarKey <= 8) {
                ItemStack hotbarItem = player.getInventory().getItem(hotbarKey);
                if (hotbarItem != null && hotbarItem.getType() == Material.BARRIER) {
                    event.setCancelled(true);
                }
            }
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        Player player = (Player) event.getPlayer();
        if (!player.hasMetadata("shulker_box")) return;
        ItemStack originalShulkerBox = (ItemStack) player.getMetadata("shulker_box").get(0).value();
        // Removed before the write-back, so the metadata is gone even when the item turns out not
        // to hold a shulker block state.
        player.removeMetadata("shulker_box", NoobShulkerBoxes.getInstance());
        if (originalShulkerBox != null && originalShulkerBox.getItemMeta() instanceof BlockStateMeta) {
            BlockStateMeta meta = (BlockStateMeta) originalShulkerBox.getItemMeta();
            if (meta.getBlockState() instanceof ShulkerBox) {
                ShulkerBox shulker = (ShulkerBox) meta.getBlockState();
                shulker.getInventory().setContents(event.getInventory().getContents());

                // Drop the placeholder barriers before writing the contents back
                // remove(ItemStack) clears every slot equal to this stack, amount included, so
                // only single placeholder barriers go.
                shulker.getInventory().remove(placeholder());

                // The edited state only reaches the item once it is set back on the meta and the
                // meta is set back on the item.
                meta.setBlockState(shulker);
                originalShulkerBox.setItemMeta(meta);
            }
        }
        // Runs whatever the meta holds, so the main hand receives the stored item even when it is
        // null or not a shulker box.
        player.getInventory().setItemInMainHand(originalShulkerBox);
    }

    static ItemStack placeholder() {
        ItemStack barrier = new ItemStack(Material.BARRIER);
        ItemMeta barrierMeta = barrier.getItemMeta();
        barrierMeta.displayName(Component.text(""));
        barrierMeta.setHideTooltip(true);
        barrier.setItemMeta(barrierMeta);
        return barrier;
    }
}
