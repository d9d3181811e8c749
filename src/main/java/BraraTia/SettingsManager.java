/*
 * Eagerly created singleton holding log.yml from the plugin's data folder. setup must run before
 * getLogConfig, getLog or saveLog is used; the two getters return the same object. saveLog writes
 * the in-memory data back, while reloadData rereads the file and drops unsaved changes.
 */
package BraraTia;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SettingsManager 
{
	private SettingsManager() {}

	static SettingsManager instance = new SettingsManager();
	Plugin p;

	FileConfiguration log;

	File logFile;

	public static SettingsManager getInstance()
	{
		return instance;
	}

	public void setup(Plugin p)
	{
		logFile = new File(p.getDataFolder(), "log.yml");

		if(!logFile.exists())
		{
			try
			{
				// In onEnable, saveConfig runs before setup, which makes the data folder exist
				// when this file is created. A failure is only logged, and loading continues
				// below.
				logFile.createNewFile();
			}
			catch (IOException e)
			{
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create log.yml!");
			}
		}
		log = YamlConfiguration.loadConfiguration(logFile);
	}

	public FileConfiguration getLog() 
	{
		return log;
	}

	public void saveLog()
	{
		try
		{
			log.save(logFile);
		}
		catch (IOException e) 
		{
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save log.yml!");
		}

	}

	public void reloadData()
	{
		log = YamlConfiguration.loadConfiguration(logFile);
	}

	public FileConfiguration getLogConfig() 
	{
		return log;
	}
}
