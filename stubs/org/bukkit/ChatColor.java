// Stand-in for Bukkit's ChatColor: the colours InfoBooks uses, as chat colour codes
package org.bukkit;

public enum ChatColor
{
	DARK_RED('4'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private final char code;
	ChatColor(char code)
	{
		this.code = code;
	}
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
