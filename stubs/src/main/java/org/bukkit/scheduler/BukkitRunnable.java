// Stand-in for the server.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {
    public long wait, period;

    /**
     * Returns nothing and skips Bukkit's already-scheduled check.
     */
    public void runTaskTimer(Object plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        Bukkit.tasks.add(this);
    }

    public void cancel() {
        Bukkit.tasks.remove(this);
    }
}
