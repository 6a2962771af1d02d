// Stand-in for the server.
package org.bukkit.command;

public class Command {
}
