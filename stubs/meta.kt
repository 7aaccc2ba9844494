// Stand-in for the Paper server's API.
package org.bukkit.inventory.meta

import net.kyori.adventure.text.Component
import org.bukkit.block.ShulkerBox

open class ItemMeta {
    private var displayName: Component? = null
    var isHideTooltip = false
    fun displayName() = displayName
    fun displayName(name: Component?) { displayName = name }
    /**
     * Compares only name and tooltip flag; Bukkit compares all meta.
     */
    override fun equals(other: Any?) = other is ItemMeta && displayName == other.displayName && isHideTooltip == other.isHideTooltip
}

class BlockStateMeta(private var state: ShulkerBox) : ItemMeta() {
    fun getBlockState() = state.copy()
    fun setBlockState(state: ShulkerBox) { this.state = state.copy() }
}
