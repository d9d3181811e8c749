// Stand-in for Bukkit's ChatColor (not the real API).
package org.bukkit;

public enum ChatColor
{
	/**
	 * Holds only six colours; Bukkit's ChatColor has many more.
	 */
	RED('c'), BLUE('9'), YELLOW('e'), LIGHT_PURPLE('d'), GREEN('a'), WHITE('f');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
