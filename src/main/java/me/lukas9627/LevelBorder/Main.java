/*
 * Plugin entry point. Enabling creates one TimerManager and registers the join and level-up
 * listeners with the server. The command handler sends a single argument (start, pause, resume or
 * stop) to that one shared timer.
 */
package me.lukas9627.LevelBorder;

import me.lukas9627.LevelBorder.listeners.JoinListener;
import me.lukas9627.LevelBorder.listeners.LevelUpListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private TimerManager timerManager;

    @Override
    public void onEnable() {
        timerManager = new TimerManager(this);
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getPluginManager().registerEvents(new LevelUpListener(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any argument count other than one becomes the empty string and falls to default.
        // Returning false makes the server show the command's usage.
        switch (args.length == 1 ? args[0] : "") {
            case "start" -> timerManager.start();
            case "pause" -> timerManager.pause();
            case "resume" -> timerManager.resume();
            case "stop" -> timerManager.stop();
            default -> {
                return false;
            }
        }
        return true;
    }
}
