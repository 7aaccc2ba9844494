/*
 * Drives the plugin end to end through the stub server. Each instance loads the plugin from
 * plugin.yml, enables it, and fires one join for a player with a random name. The helpers fire
 * events and report whether any listener cancelled them. Others run the command and then read back
 * the stored flag, or put a shulker box in the main hand and fire an interact.
 */
package me.noob.noobShulkerBoxes;

import static org.junit.Assert.*;

import java.util.UUID;

import me.noob.noobShulkerBoxes.playerdata.PlayerDataManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class NoobShulkerBoxesTest {
    private final JavaPlugin plugin = JavaPlugin.load();
    private final Player player = new Player(UUID.randomUUID().toString());

    {
        // JUnit builds a new instance for each test, so every test starts from a freshly loaded
        // plugin whose listener list load() has cleared.
        plugin.onEnable();
        call(new PlayerJoinEvent(player));
    }

    private boolean call(Event event) {
        return Bukkit.getPluginManager().callEvent(event).isCancelled();
    }

    private boolean toggle(CommandSender sender) {
        // The result is ignored and the flag is always read for the field player, not the sender,
        // so a non-player run shows up as an unchanged value.
        plugin.getCommand("shulkerboxes").execute(sender, "", new String[0]);
        return PlayerDataManager.loadPlayerData(player).getBoolean("enabled");
    }

    private boolean open(Action action) {
        player.getInventory().setItemInMainHand(new ItemStack(Material.SHULKER_BOX));
        return call(new PlayerInteractEvent(player, action));
    }

    @Test
    public void enabledPluginRecordsTheFirstJoinOnlyUntilDisabled() {
        // The initializer's join leaves the flag true, so the first toggle turns it off. A second
        // join does not reset it, so the next toggle gives true.
        assertFalse(toggle(player));
        call(new PlayerJoinEvent(player));
        assertTrue(toggle(player));
        assertSame(plugin, NoobShulkerBoxes.getInstance());
        plugin.onDisable();
        assertNull(NoobShulkerBoxes.getInstance());
    }

    @Test
    public void commandTogglesForPlayersOnly() {
        assertFalse(toggle(player));
        assertFalse(toggle(new CommandSender() {}));
        assertTrue(toggle(player));
    }

    @Test
    public void rightClickAirOpensTheBoxWhenEnabled() {
        // A block click is never handled. With the flag on from the join, the first toggle turns
        // it off, so the air click is not cancelled; the second toggle turns it back on.
        assertFalse(open(Action.RIGHT_CLICK_BLOCK));
        toggle(player);
        assertFalse(open(Action.RIGHT_CLICK_AIR));
        toggle(player);
        assertTrue(open(Action.RIGHT_CLICK_AIR));
        assertEquals(Material.BARRIER, player.getInventory().getItemInMainHand().getType());
    }

    @Test
    public void placeholderCannotBeMovedWhileOpen() {
        open(Action.RIGHT_CLICK_AIR);
        assertTrue(call(new InventoryClickEvent(player, player.getInventory().getItemInMainHand(), -1)));
        ItemStack barrier = new ItemStack(Material.BARRIER);
        assertFalse(call(new InventoryClickEvent(player, barrier, -1)));
        // Hotbar button 0 targets the stub's main-hand slot, where the placeholder sits.
        assertTrue(call(new InventoryClickEvent(player, barrier, 0)));
    }

    @Test
    public void closingWritesTheViewBackIntoTheBox() {
        open(Action.RIGHT_CLICK_AIR);
        var view = player.getOpenInventory();
        view.setItem(1, player.getInventory().getItemInMainHand());
        view.setItem(2, new ItemStack(Material.STONE));
        call(new InventoryCloseEvent(player, view));
        assertFalse(player.hasMetadata("shulker_box"));
        // This interact sets no item, so it opens a box only if closing put the box back in the
        // hand. Slot 1 then comes back empty, so the placeholder was not saved into the box.
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        assertNull(player.getOpenInventory().getItem(1));
        assertEquals(Material.STONE, player.getOpenInventory().getItem(2).getType());
    }
}
