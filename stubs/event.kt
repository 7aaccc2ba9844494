// Stand-in for the Paper server's API.
package org.bukkit.event

annotation class EventHandler

interface Listener

abstract class Event {
    var isCancelled = false
}
