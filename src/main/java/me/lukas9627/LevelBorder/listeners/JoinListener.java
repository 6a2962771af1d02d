/*
 * On each join, centers the joining player's world border on the world spawn block, shrinks it to
 * one block and puts the player on top of that block. The border belongs to the world, so every
 * join resets it for everyone there and undoes any growth from level-ups.
 */
package me.lukas9627.LevelBorder.listeners;

import org.bukkit.Location;
import org.bukkit.WorldBorder;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        WorldBorder border = player.getWorld().getWorldBorder();

        // Feste Spawnkoordinaten setzen
        double centerX = player.getWorld().getSpawnLocation().getBlockX() + 0.5;
        // Adding 0.5 puts the center in the middle of the spawn block, so block X 10 becomes 10.5.
        double centerZ = player.getWorld().getSpawnLocation().getBlockZ() + 0.5;

        // Border auf den festen Spawnpunkt setzen
        border.setCenter(centerX, centerZ);
        border.setSize(1); // Winzige Border nur um diesen Block

        // Spieler an den festen Spawnpunkt teleportieren
        int highestY = player.getWorld().getHighestBlockYAt(player.getWorld().getSpawnLocation());
        // One above the highest block places the player standing on it.
        player.teleport(new Location(player.getWorld(), centerX, highestY + 1, centerZ));

        player.sendMessage("§aBorder wurde auf den festen Spawnpunkt gesetzt!");
    }
}
