// Stand-in for the server.
package org.bukkit;

public final class ChatColor {
    /**
     * Plain strings, not Bukkit's enum.
     */
    public static final String AQUA = "§b", GREEN = "§a", RED = "§c", YELLOW = "§e";
}
