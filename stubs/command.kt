// Stand-in for the Paper server's API.
package org.bukkit.command

import net.kyori.adventure.text.Component
import net.kyori.adventure.text.TextComponent

interface CommandSender {
    /**
     * Prints to stdout; non-text components throw here, unlike Paper.
     */
    fun sendMessage(message: Component) = println((message as TextComponent).content())
}

fun interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command {
    lateinit var executor: CommandExecutor
    fun execute(sender: CommandSender, label: String, args: Array<String>) = executor.onCommand(sender, this, label, args)
}
