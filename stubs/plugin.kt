// Stand-in for the Paper server's API.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    private val commands = mutableMapOf<String, Command>()
    open fun onEnable() {}
    open fun onDisable() {}
    fun getCommand(name: String) = commands[name]

    companion object {
        /**
         * Bukkit's JavaPlugin has no load(); this one also clears all registered listeners.
         */
        @JvmStatic fun load(): JavaPlugin {
            val yml = Yaml().load<Map<String, Any>>(javaClass.getResourceAsStream("/plugin.yml"))
            Bukkit.listeners.clear()
            val plugin = Class.forName(yml["main"] as String).getConstructor().newInstance() as JavaPlugin
            for (name in (yml["commands"] as Map<String, Any>).keys) plugin.commands[name] = Command()
            return plugin
        }
    }
}
