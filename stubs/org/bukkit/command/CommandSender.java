// Stand-in for Bukkit's CommandSender (not the real API).
package org.bukkit.command;

/**
 * Declares no methods, unlike Bukkit's CommandSender, which has sendMessage and getName.
 */
public interface CommandSender
{
}
