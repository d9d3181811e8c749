// Stand-in for Bukkit's FileConfiguration (not the real API): the root keys of a YAML file,
// read and written with SnakeYAML; a leading '.' in a path names a key of the root.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	final Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = Map.of();
	private boolean copyDefaults;

	/**
	 * Returns the configuration itself, whereas Bukkit returns a separate options object.
	 */
	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copy)
	{
		copyDefaults = copy;
	}

	public void setDefaults(Map<String, Object> defaults)
	{
		this.defaults = defaults;
	}

	/**
	 * Paths are flat root keys. Unlike in Bukkit, where '.' separates nested sections, dots inside
	 * a path are never split.
	 */
	private static String key(String path)
	{
		return path.startsWith(".") ? path.substring(1) : path;
	}

	private Object get(String path)
	{
		return values.getOrDefault(key(path), defaults.get(key(path)));
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path)
	{
		return get(path) instanceof Boolean b && b;
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List<?> values)
		{
			for(Object value : values)
			{
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	public void set(String path, Object value)
	{
		values.put(key(path), value);
	}

	public void save(File file) throws IOException
	{
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(options).dump(all));
	}
}
