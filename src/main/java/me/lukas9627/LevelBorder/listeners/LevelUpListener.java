/*
 * Widens the level-gainer's world border by 2 blocks on each level gain; level losses leave it
 * unchanged.
 */
package me.lukas9627.LevelBorder.listeners;

import org.bukkit.WorldBorder;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class LevelUpListener implements Listener {

    @EventHandler
    public void onLevelUp(PlayerLevelChangeEvent event) {
        Player player = event.getPlayer();

        if (event.getNewLevel() > event.getOldLevel()) { // Wenn man ein Level hoch ist
            WorldBorder border = player.getWorld().getWorldBorder();
            // One event adds only 2, however many levels it spans; a size of 1 set on join becomes
            // 3.
            double newSize = border.getSize() + 2; // Jedes Mal 2 Blöcke größer

            border.setSize(newSize);
            player.sendMessage("§aDeine Border ist jetzt " + newSize + " Blöcke groß!");
        }
    }
}
