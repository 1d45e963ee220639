// Stand-in for the Minecraft server: runs the plugin on chat lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void enable() throws Exception {
        String yml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
        String main = yml.replaceAll("(?sm).*^main:\\s*(\\S+).*", "$1");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    }

    // "name[,group...] message" to the line that players see
    public static String chat(String line) throws Exception {
        int space = line.indexOf(' ');
        String[] head = line.substring(0, space).split(",");
        String message = line.substring(space + 1);
        Player player = () -> head[0];
        for (int i = 1; i < head.length; i++) {
            PermissionsEx.getUser(player).addGroup(head[i]);
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        return String.format(event.getFormat(), head[0], message);
    }

    public static void main(String[] args) throws Exception {
        enable();
        for (String arg : args) {
            System.out.println(chat(arg));
        }
    }

    public static class PluginManager {

        private final List<Listener> listeners = new ArrayList<>();

        /**
         * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }

        public void callEvent(Object event) throws Exception {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        // Every EventHandler method of each listener gets every event here, unlike
                        // Bukkit, which calls only handlers whose parameter type matches the
                        // event.
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
