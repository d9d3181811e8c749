// Stand-in for Bukkit's Player (not the real API): an op holds every permission,
// and what the player gets prints on the server's output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final boolean op;

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String permission)
	{
		// Ignores the name, unlike Bukkit's per-permission defaults.
		return op;
	}

	public void sendMessage(String message)
	{
		Bukkit.getServer().print("[to " + name + "] " + message);
	}

	public void kickPlayer(String reason)
	{
		if(Bukkit.getOnlinePlayers().remove(this))
		{
			Bukkit.getServer().print(name + " was kicked: " + reason);
		}
	}
}
