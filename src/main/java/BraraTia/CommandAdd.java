/*
 * Handles the advertise-blocker command for players only; console senders get no reply. With no
 * arguments it shows a credit line. For admins, one argument can reload the config, show the mode
 * settings, or list allowed links. Any two-argument call adds its second argument to the Allowed
 * list and saves the config. Every path returns true, so Bukkit never prints the usage text.
 */
package BraraTia;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAdd implements CommandExecutor
{
	String advert = ChatColor.RED + "[Anti-Advertise] ";

	private BraraTia_2 plugin;
	public CommandAdd(BraraTia_2 plugin)
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;

			if(args.length == 0)
			{
				if(commandLabel.equalsIgnoreCase("advertise-blocker"))
				{
					p.sendMessage(advert + ChatColor.YELLOW + "Advertise-Blocker made by " + ChatColor.BLUE + "ExampleDev" + ChatColor.YELLOW + ".");
				}
				return true;
			}
			else if(p.hasPermission("advertise.admin"))
			{
				if(args.length == 1)
				{
					// "add" without a link only prompts the player, then falls through to the
					// final return.
					if(args[0].equalsIgnoreCase("add") && p.hasPermission("advertise.admin"))
					{
						p.sendMessage(advert + ChatColor.YELLOW + "Please specify a link you would like to add.");	
					}
					else if(args[0].equalsIgnoreCase("reload"))
					{
						p.sendMessage(advert + ChatColor.YELLOW + "Reload Advertise-Blocker's config.yml.");
						plugin.reloadConfig();
						return true;
					}
					else if(args[0].equalsIgnoreCase("info"))
					{
						p.sendMessage(advert + ChatColor.LIGHT_PURPLE + "Config Infomation:");
						p.sendMessage(advert + ChatColor.YELLOW + "Kick mode: " + ChatColor.GREEN + plugin.getConfig().getBoolean(".Kick Mode"));
						p.sendMessage(advert + ChatColor.YELLOW + "Replacer mode: " + ChatColor.GREEN + plugin.getConfig().getBoolean(".Replacer Mode"));
						p.sendMessage(advert + ChatColor.YELLOW + "Replaced Message: " + ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(".Replaced Message").replaceAll("%player%", p.getName())));
						p.sendMessage(advert + ChatColor.YELLOW + "Broadcast Mode: " + ChatColor.GREEN + plugin.getConfig().getBoolean(".Broadcast Mode"));
						p.sendMessage(advert + ChatColor.YELLOW + "Broadcast Message: " + ChatColor.WHITE + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(".Broadcast Message").replaceAll("%player%", p.getName())));
						return true;
					}
					else if(args[0].equalsIgnoreCase("links"))
					{
						p.sendMessage(advert + ChatColor.LIGHT_PURPLE + "Allowed Links:");
						// String.valueOf turns a null result into the text null, which is shown as
						// none. Square brackets are stripped from the text before it is sent.
						p.sendMessage(advert + ChatColor.YELLOW + String.valueOf(plugin.getConfig().getString(".Allowed")).replace("null", "none").replace("[", "").replace("]", ""));
						return true;
					}
				}
				else if(args.length == 2)
				{
					// The first argument is not checked, so any two-word form such as "add
					// example.com" appends args[1]. A link already on the list is appended again.
					p.sendMessage(advert + ChatColor.YELLOW + "Added link " + ChatColor.LIGHT_PURPLE + args[1] + ChatColor.YELLOW + ".");
					List<String> links = plugin.getConfig().getStringList(".Allowed");
					links.add(args[1]);
					plugin.getConfig().set(".Allowed", links);
					plugin.saveConfig();
					return true;
				}
			}
		}
		return true;
	}
}
