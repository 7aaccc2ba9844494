// Stand-in for the Paper server's API.
package org.bukkit.block

import org.bukkit.inventory.Inventory

class ShulkerBox {
    val inventory = Inventory(27)
    fun copy() = ShulkerBox().also { it.inventory.setContents(inventory.contents) }
}
