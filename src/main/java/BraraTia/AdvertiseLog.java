/*
 * Records chat messages that look like advertising to log.yml and leaves the chat event unchanged.
 * Players with advertise.admin are skipped. For other players, allowed strings from the plugin
 * config are blanked out first. Each remaining domain or IPv4 match is then appended to the log
 * list with the date and player name, and saved through the shared SettingsManager, which must
 * have been set up beforehand.
 */
package BraraTia;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdvertiseLog implements Listener 
{
	private BraraTia_2 plugin;
	public AdvertiseLog(BraraTia_2 plugin)
	{
		this.plugin = plugin;
	}

	DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

	@EventHandler
	public synchronized void onLog(AsyncPlayerChatEvent e)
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
			// Each allowed string is blanked with a space, so whitelisted links drop out of the
			// pattern search below.
			msg = msg.replace(s, " ");
		}

		Pattern pat = Pattern.compile(regex);
		Matcher mat = pat.matcher(msg);

		// Every match is appended and saved at once, so a message with two links writes two
		// entries and saves the file twice.
		while(mat.find()) 
		{
			String match = mat.group(0);
			List<String> logs = SettingsManager.getInstance().getLogConfig().getStringList(".Logged Advertisements");

			logs.add(dateFormat.format(new Date()) + " | " + p.getName() + " | " + match);
			SettingsManager.getInstance().getLogConfig().set(".Logged Advertisements", logs);
			SettingsManager.getInstance().saveLog();
			System.out.println("[Advertise-Blocker] Logged " + p.getName() + "'s Advertisement link.");
		}

		return;
	}
}
