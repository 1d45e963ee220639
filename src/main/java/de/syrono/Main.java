/*
 * Registers a Chat listener with the plugin manager when the plugin is enabled, so chat events
 * reach it.
 */
package de.syrono;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import de.syrono.listener.Chat;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new Chat(), this);
    }
}
