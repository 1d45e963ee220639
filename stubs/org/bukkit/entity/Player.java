// Stand-in for Bukkit's Player: only its name is used.
package org.bukkit.entity;

public interface Player {

    String getName();
}
