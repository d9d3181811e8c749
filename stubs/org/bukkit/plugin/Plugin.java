// Stand-in for Bukkit's Plugin (not the real API).
package org.bukkit.plugin;

import java.io.File;

/**
 * Only getDataFolder, of Bukkit's many Plugin methods.
 */
public interface Plugin
{
	File getDataFolder();
}
