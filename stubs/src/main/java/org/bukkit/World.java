// Stand-in for the server.
package org.bukkit;

public record World(int top, double spawnX, double spawnZ, WorldBorder getWorldBorder) {
    public Location getSpawnLocation() {
        return new Location(this, spawnX, top + 1, spawnZ);
    }

    /**
     * Ignores the location and returns the fixed top, unlike Bukkit, which looks up that column.
     */
    public int getHighestBlockYAt(Location location) {
        return top;
    }
}
