// Stand-in for the server.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final World world;
    public Location location;

    public Player(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    /**
     * Returns the player itself, unlike Bukkit, which returns a separate Spigot object.
     */
    public Player spigot() {
        return this;
    }

    public void sendMessage(ChatMessageType type, BaseComponent component) {
        messages.add(type + ":" + component.toPlainText());
    }
}
