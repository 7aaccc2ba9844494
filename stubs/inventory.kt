// Stand-in for the Paper server's API.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.block.ShulkerBox
import org.bukkit.inventory.meta.BlockStateMeta
import org.bukkit.inventory.meta.ItemMeta

data class ItemStack @JvmOverloads constructor(
    val type: Material,
    val amount: Int = 1,
    var itemMeta: ItemMeta = if (type.name.endsWith("SHULKER_BOX")) BlockStateMeta(ShulkerBox()) else ItemMeta(),
)

class Inventory(size: Int) {
    private var items = arrayOfNulls<ItemStack>(size)
    fun getItem(slot: Int) = items[slot]
    fun setItem(slot: Int, item: ItemStack?) { items[slot] = item }
    /**
     * Always slot 0 here; Bukkit uses the selected hotbar slot.
     */
    var itemInMainHand get() = items[0]
        set(item) { items[0] = item }
    val contents get() = items.copyOf()
    fun setContents(contents: Array<ItemStack?>) { items = contents.copyOf() }
    fun remove(item: ItemStack) = items.indices.filter { items[it] == item }.forEach { items[it] = null }
}
