// The server's part: load the plugin from plugin.yml and enable it. Then act as the tests' players do.
var plugin = org.bukkit.plugin.java.JavaPlugin.load()
plugin.onEnable()
