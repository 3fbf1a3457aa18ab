// Stand-in for Bukkit's PlayerInventory: the items a player holds
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory
{
	public final List<ItemStack> items = new ArrayList<>();
	public void addItem(ItemStack item)
	{
		items.add(item);
	}
}
