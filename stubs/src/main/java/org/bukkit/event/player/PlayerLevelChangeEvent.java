// Stand-in for the server.
package org.bukkit.event.player;

public record PlayerLevelChangeEvent(org.bukkit.entity.Player getPlayer, int getOldLevel, int getNewLevel) {
}
