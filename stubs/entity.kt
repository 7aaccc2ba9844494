// Stand-in for the Paper server's API.
package org.bukkit.entity

import java.util.UUID
import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory
import org.bukkit.metadata.FixedMetadataValue
import org.bukkit.plugin.java.JavaPlugin

class Player(name: String) : CommandSender {
    private val metadata = mutableMapOf<String, List<FixedMetadataValue>>()
    val inventory = Inventory(36)
    /**
     * Null until opened; Bukkit always returns a view, never null.
     */
    var openInventory: Inventory? = null
    val uniqueId = UUID.nameUUIDFromBytes(name.toByteArray())
    fun openInventory(inventory: Inventory) { openInventory = inventory }
    fun setMetadata(key: String, value: FixedMetadataValue) { metadata[key] = listOf(value) }
    fun hasMetadata(key: String) = key in metadata
    fun getMetadata(key: String) = metadata[key].orEmpty()
    fun removeMetadata(key: String, plugin: JavaPlugin?) = metadata.remove(key)
}
