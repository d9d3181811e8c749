// Stand-in for Bukkit's YamlConfiguration (not the real API).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try
		{
			// Malformed YAML throws here, whereas Bukkit logs it and returns the configuration.
			Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
			if(values != null)
			{
				config.values.putAll(values);
			}
		}
		catch(IOException e)
		{
			// missing: empty
		}
		return config;
	}
}
