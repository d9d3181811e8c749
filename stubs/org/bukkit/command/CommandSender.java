// Stand-in for Bukkit's CommandSender, not the real Bukkit API.
package org.bukkit.command;

public interface CommandSender
{
}
