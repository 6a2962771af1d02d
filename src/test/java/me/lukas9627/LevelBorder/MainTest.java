/*
 * Drives Main against the stub server. Before each test the static server state is reset, the
 * plugin is enabled, one player is added and a join event is fired for them. Scheduled tasks
 * advance only through Bukkit.tick, and the assertions read the messages recorded on the player
 * and the console.
 */
package me.lukas9627.LevelBorder;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest {
    private final Main main = new Main();
    private final World world = new World(64, 8.3, -3.7, new WorldBorder());
    private final Player alex = new Player(world);

    @Before
    public void enable() throws Exception {
        Bukkit.reset();
        main.onEnable();
        Bukkit.players.add(alex);
        Bukkit.callEvent(new PlayerJoinEvent(alex));
    }

    /**
     * Sends a one-argument command as alex and requires it to be accepted. It then runs the given
     * number of ticks and returns alex's latest message.
     */
    private String timer(String arg, int ticks) {
        assertTrue(main.onCommand(alex, new Command(), "timer", new String[] {arg}));
        Bukkit.tick(ticks);
        return alex.messages.get(alex.messages.size() - 1);
    }

    @Test
    public void joinSetsBorderToSpawnBlockAndTeleports() {
        WorldBorder border = world.getWorldBorder();
        // Spawn (8.3, -3.7) lies in block (8, -4), whose centre is (8.5, -3.5). The y of 65 below
        // is one above the stub's fixed highest block, 64.
        assertEquals("8.5 -3.5 1.0", border.centerX + " " + border.centerZ + " " + border.size);
        assertEquals(new Location(world, 8.5, 65, -3.5), alex.location);
        assertEquals(List.of("§aBorder wurde auf den festen Spawnpunkt gesetzt!"), alex.messages);
    }

    @Test
    public void levelUpGrowsBorderByTwoAndLevelDownDoesNothing() throws Exception {
        alex.messages.clear();
        // Levels 0 to 1 and 1 to 2 grow the size from 1 to 3 to 5. The drop from 2 to 1 adds no
        // message.
        Bukkit.callEvent(new PlayerLevelChangeEvent(alex, 0, 1));
        Bukkit.callEvent(new PlayerLevelChangeEvent(alex, 1, 2));
        Bukkit.callEvent(new PlayerLevelChangeEvent(alex, 2, 1));
        assertEquals(List.of("§aDeine Border ist jetzt 3.0 Blöcke groß!", "§aDeine Border ist jetzt 5.0 Blöcke groß!"), alex.messages);
    }

    @Test
    public void timerCountsPausesResumesAndStops() {
        assertEquals("ACTION_BAR:§b1s", timer("start", 20));
        assertEquals("§eTimer pausiert.", timer("pause", 100));
        // 3724 s is 1h 2m 4s. With the second counted before the pause this gives 1h 2m 5s, so the
        // 100 paused ticks added nothing.
        assertEquals("ACTION_BAR:§b1h 2m 5s", timer("resume", 20 * 3724));
        assertEquals("§cTimer gestoppt und zurückgesetzt.", timer("stop", 100));
        assertEquals("ACTION_BAR:", alex.messages.get(alex.messages.size() - 2));
        assertEquals("ACTION_BAR:§b1s", timer("start", 20));
    }

    @Test
    public void timerRefusesWrongStatesAndArguments() {
        assertEquals("§cTimer läuft nicht.", timer("pause", 0));
        assertEquals("§aTimer gestartet.", timer("start", 10));
        assertEquals("§cTimer ist nicht pausiert oder läuft nicht.", timer("resume", 0));
        // The 10 earlier ticks plus these 30 make 40 ticks, which is 2 s, so the second start left
        // the timer running.
        assertEquals("ACTION_BAR:§b2s", timer("start", 30));
        assertEquals("§eTimer läuft bereits!", Bukkit.console.messages.get(3));
        assertFalse(main.onCommand(alex, new Command(), "timer", new String[0]));
    }
}
