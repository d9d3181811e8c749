// Stand-in for Bukkit's Listener (not the real API).
package org.bukkit.event;

public interface Listener
{
}
