// Stand-in for PermissionsEx: each player's groups, kept in memory by name.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionsEx {

    /**
     * Groups are held only in memory for the run, unlike PermissionsEx, which saves them in its
     * backend.
     */
    private static final Map<String, PermissionUser> users = new HashMap<>();

    public static PermissionUser getUser(Player player) {
        return users.computeIfAbsent(player.getName(), name -> new PermissionUser());
    }

    public static class PermissionUser {

        private final Set<String> groups = new HashSet<>();

        public void addGroup(String group) {
            groups.add(group);
        }

        public boolean inGroup(String group) {
            return groups.contains(group);
        }
    }
}
