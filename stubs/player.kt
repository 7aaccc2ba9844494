// Stand-in for the Paper server's API.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.Action

class PlayerJoinEvent(val player: Player) : Event()

class PlayerInteractEvent(val player: Player, val action: Action) : Event()
