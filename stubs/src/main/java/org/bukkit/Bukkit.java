// Stand-in for the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    public static final CommandSender console = new CommandSender();
    public static final List<BukkitRunnable> tasks = new ArrayList<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static void broadcastMessage(String message) {
        players.forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    /**
     * Returns a fresh Bukkit object rather than the server's PluginManager. Listeners live in one
     * static list until reset.
     */
    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }

    public static void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Tasks run only when a test calls this, unlike the server, which ticks on its own.
     */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (BukkitRunnable task : new ArrayList<>(tasks)) {
                if (--task.wait == 0) {
                    task.wait = task.period;
                    task.run();
                }
            }
        }
    }

    public static void reset() {
        players.clear();
        listeners.clear();
        tasks.clear();
        console.messages.clear();
    }
}
