// Stand-in for Bukkit's Command (not the real API): a command that plugin.yml declares.
package org.bukkit.command;

public class Command
{
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/**
	 * With no executor set this throws, unlike Bukkit's PluginCommand, which falls back to the
	 * plugin.
	 */
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		return executor.onCommand(sender, this, label, args);
	}
}
