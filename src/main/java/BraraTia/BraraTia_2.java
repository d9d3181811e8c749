/*
 * Plugin entry point that registers both chat listeners and the advertise-blocker command. It
 * saves the config with defaults copied in, then opens log.yml through SettingsManager.
 */
package BraraTia;

import org.bukkit.plugin.java.JavaPlugin;

public class BraraTia_2 extends JavaPlugin
{
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(new Advertisement(this), this);
		getServer().getPluginManager().registerEvents(new AdvertiseLog(this), this);

		getCommand("advertise-blocker").setExecutor(new CommandAdd(this));

		getConfig().options().copyDefaults(true);
		saveConfig();

		SettingsManager.getInstance().setup(this);
	}

	public void onDisable()
	{

	}
}
