// Stand-in for the Paper server's API.
package org.bukkit.metadata

import org.bukkit.plugin.java.JavaPlugin

class FixedMetadataValue(val owner: JavaPlugin?, private val value: Any?) {
    fun value() = value
}
