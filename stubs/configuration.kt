// Stand-in for the Paper server's API.
package org.bukkit.configuration.file

import java.io.File
import java.io.IOException
import org.yaml.snakeyaml.Yaml

/**
 * Paths here are flat keys; Bukkit splits dotted paths into sections.
 */
open class FileConfiguration : HashMap<String, Any?>() {
    fun set(path: String, value: Any?) = put(path, value)
    fun getBoolean(path: String) = get(path) == true
    @Throws(IOException::class) fun save(file: File) = file.writeText(Yaml().dump(this))
}

class YamlConfiguration : FileConfiguration() {
    companion object {
        @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration().apply {
            if (file.exists()) Yaml().load<Map<String, Any?>>(file.readText())?.let(::putAll)
        }
    }
}
