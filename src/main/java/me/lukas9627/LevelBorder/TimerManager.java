/*
 * Counts elapsed seconds on a repeating scheduler task and shows the formatted time in every
 * online player's action bar. start creates the task only when none exists. pause and resume only
 * flip a flag that the task reads on each run, so the count freezes without the task being
 * cancelled. stop cancels the task, blanks the action bar and resets the count. All methods share
 * seconds, isPaused and task, and task is non-null exactly while a timer is running.
 */
package me.lukas9627.LevelBorder;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerManager {
    private final Main plugin;
    private int seconds = 0;
    private boolean isPaused = false;
    /**
     * Non-null marks a running timer; start, pause and resume all check it before acting.
     */
    private BukkitRunnable task = null;

    public TimerManager(Main plugin) {
        this.plugin = plugin;
    }

    public void start() {
        if (task != null) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "Timer läuft bereits!");
            return;
        }
        // Resetting here makes each fresh start count from zero, even if stop was skipped.
        seconds = 0;
        isPaused = false;

        task = new BukkitRunnable() {
            @Override
            public void run() {
                // While paused the task still runs each second but neither counts nor redraws, so
                // players keep seeing the last time.
                if (!isPaused) {
                    seconds++;
                    String message = ChatColor.AQUA + formatTime(seconds);
                    for (Player player : Bukkit.getOnlinePlayers()) {
                        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
                    }
                }
            }
        };
        // Both the delay and the period are 20 ticks, one second at the normal 20 ticks per
        // second, so the first display reads "1s".
        task.runTaskTimer(plugin, 20L, 20L);
        Bukkit.broadcastMessage(ChatColor.GREEN + "Timer gestartet.");
    }

    public void pause() {
        if (task == null) {
            Bukkit.broadcastMessage(ChatColor.RED + "Timer läuft nicht.");
            return;
        }
        isPaused = true;
        Bukkit.broadcastMessage(ChatColor.YELLOW + "Timer pausiert.");
    }

    public void resume() {
        if (task != null && isPaused) {
            isPaused = false;
            Bukkit.broadcastMessage(ChatColor.GREEN + "Timer fortgesetzt.");
        } else {
            Bukkit.broadcastMessage(ChatColor.RED + "Timer ist nicht pausiert oder läuft nicht.");
        }
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Sending empty text replaces the last timer text left in the action bar.
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(""));
        }
        seconds = 0;
        isPaused = false;
        Bukkit.broadcastMessage(ChatColor.RED + "Timer gestoppt und zurückgesetzt.");
    }

    /**
     * Drops only leading zero units: 3725 gives 1h 2m 5s, 65 gives 1m 5s, 3605 gives 1h 0m 5s.
     */
    private String formatTime(int s) {
        int h = s / 3600;
        int m = (s % 3600) / 60;
        int sec = s % 60;
        if (h > 0) {
            return h + "h " + m + "m " + sec + "s";
        } else if (m > 0) {
            return m + "m " + sec + "s";
        } else {
            return sec + "s";
        }
    }
}
