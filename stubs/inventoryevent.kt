// Stand-in for the Paper server's API.
package org.bukkit.event.inventory

import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

class InventoryClickEvent(val whoClicked: Player, val currentItem: ItemStack?, val hotbarButton: Int) : Event() {
    val click get() = this
    /**
     * Only hotbar keys here; Bukkit also counts drops.
     */
    val isKeyboardClick get() = hotbarButton >= 0
}

class InventoryCloseEvent(val player: Player, val inventory: Inventory) : Event()
