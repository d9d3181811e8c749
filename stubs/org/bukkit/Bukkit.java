// Stand-in for Bukkit's static entry point (not the real API).
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	/**
	 * Returns the server itself, unlike Bukkit, which returns a BukkitScheduler.
	 */
	public static Server getScheduler()
	{
		return server;
	}

	public static Collection<Player> getOnlinePlayers()
	{
		return server.online.values();
	}

	public static void broadcastMessage(String message)
	{
		for(Player p : getOnlinePlayers())
		{
			p.sendMessage(message);
		}
	}
}
