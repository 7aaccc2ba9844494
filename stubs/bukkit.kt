// Stand-in for the Paper server's API.
package org.bukkit

import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

enum class Material { STONE, DIAMOND, BARRIER, SHULKER_BOX, RED_SHULKER_BOX }

object Bukkit {
    val listeners = mutableListOf<Listener>()
    @JvmStatic fun getPluginManager() = this
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
    /**
     * Bukkit's callEvent returns nothing; this stub returns the event itself.
     */
    fun <T : Event> callEvent(event: T): T {
        for (listener in listeners) for (method in listener.javaClass.methods)
            if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
        return event
    }
}
