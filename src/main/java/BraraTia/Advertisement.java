/*
 * Acts on chat from players without advertise.admin whose text contains an IPv4 address or a
 * domain ending in one of the listed suffixes, optionally with a port. After config-allowed
 * strings are blanked, each match alerts every online admin and then applies the configured mode.
 * The modes are a kick with an optional broadcast, a swap to a replacement message, or
 * cancellation with a warning. Kicks and broadcasts go through the scheduler to run on the main
 * thread, since this chat event can fire off it.
 */
package BraraTia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Advertisement implements Listener 
{
	private BraraTia_2 plugin;
	public Advertisement(BraraTia_2 plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onAdvertise(AsyncPlayerChatEvent e)
	{
		String regex = "(?i)(((([a-zA-Z0-9-]+\\.)+(de|eu|com|net|to|gs|me|info|biz|tv|au))|([0-9]{1,3}\\.){3}[0-9]{1,3})(\\:[0-9]{2,5})?)";
		Player p = e.getPlayer();

		if(p.hasPermission("advertise.admin"))
		{
			return;
		}

		String msg = e.getMessage();
		for(String s : plugin.getConfig().getStringList(".Allowed"))
		{
			msg = msg.replace(s, " ");
		}

		Pattern pat = Pattern.compile(regex);
		Matcher mat = pat.matcher(msg);

		while(mat.find()) 
		{
			String match = mat.group(0);

			for(Player Admin : Bukkit.getOnlinePlayers())
			{
				if(Admin.hasPermission("advertise.admin"))
				{
					Admin.sendMessage(ChatColor.RED + "[Anti-Advertise] " + ChatColor.BLUE + p.getName() + ChatColor.YELLOW + " was caught advertising!");
					Admin.sendMessage(ChatColor.RED + "[Anti-Advertise] " + ChatColor.YELLOW + "Match: " + ChatColor.LIGHT_PURPLE + match);
				}
			}


			// Kick Mode is checked first, and Broadcast Mode only counts alongside it. With
			// Broadcast on and Kick off, the replacer test fails, so the code lands in the warning
			// branch.
			if(plugin.getConfig().getBoolean(".Broadcast Mode") && plugin.getConfig().getBoolean(".Kick Mode"))
			{
				Bukkit.getScheduler().runTask(plugin, () -> Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(".Broadcast Message").replaceAll("%player%", p.getName()))));
				Bukkit.getScheduler().runTask(plugin, () -> p.kickPlayer(ChatColor.RED + "Kicked! " + ChatColor.YELLOW + "Do NOT Advertise on this server!"));
				e.setCancelled(true);
			}
			else if(plugin.getConfig().getBoolean(".Kick Mode"))
			{
				Bukkit.getScheduler().runTask(plugin, () -> p.kickPlayer(ChatColor.RED + "Kicked! " + ChatColor.YELLOW + "Do NOT Advertise on this server!"));
				e.setCancelled(true);
			}
			else if(!plugin.getConfig().getBoolean(".Kick Mode") && !plugin.getConfig().getBoolean(".Broadcast Mode") && plugin.getConfig().getBoolean(".Replacer Mode"))
			{
				// Replacer Mode is the only path that lets the message through. Its text is
				// swapped for the configured one, with %player% filled in and & colour codes
				// translated.
				e.setMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(".Replaced Message").replaceAll("%player%", p.getName())));
			} 
			else
			{
				p.sendMessage(ChatColor.RED + "[Anti-Advertise] " + ChatColor.YELLOW + "Advertising is not allowed on this serevr!");
				e.setCancelled(true);
			}
		}
		return;
	}
}
