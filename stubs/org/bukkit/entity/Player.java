// Stand-in for Bukkit's Player: an operator or not, with a hand and an inventory
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.BookMeta;

public class Player implements CommandSender
{
	private final boolean op;
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private final PlayerInventory inventory = new PlayerInventory();
	public Player(boolean op)
	{
		this.op = op;
	}
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
	public boolean hasPermission(String name)
	{
		// The name is ignored here, while Bukkit checks the permission's defaults and the grants.
		return op;
	}
	public boolean isOp()
	{
		return op;
	}
	public ItemStack getItemInHand()
	{
		return itemInHand;
	}
	public void setItemInHand(ItemStack item)
	{
		itemInHand = item;
	}
	public PlayerInventory getInventory()
	{
		return inventory;
	}
	//Shows the inventory as a client would redraw it
	public void updateInventory()
	{
		for(ItemStack item : inventory.items)
		{
			BookMeta meta = item.getItemMeta();
			System.out.println("[" + item.getType() + " \"" + meta.getTitle() + "\" " + meta.getPages() + "]");
		}
	}
}
