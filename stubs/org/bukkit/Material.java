// Stand-in for Bukkit's Material: an empty hand and a written book
package org.bukkit;

public enum Material
{
	AIR, WRITTEN_BOOK
}
