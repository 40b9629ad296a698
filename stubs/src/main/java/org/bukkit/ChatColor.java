// Stand-in for the Bukkit API: the one colour the plug-in uses.
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "\u00A7c";
	}
}
