/*
 * Gives the sending player a written book built from a saved ".mcbook" file whose name matches the
 * first argument, ignoring case. The file is read whole, split on "|" into pages and added to the
 * player's inventory with the typed name as its title.
 */
package me.quadero.infobooks.commands;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import me.quadero.infobooks.InfoBooks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class CommandGiveBook implements CommandExecutor
{
	/**
	 * Plugin instance, used only for its book folder.
	 */
	InfoBooks ibinst;
	public CommandGiveBook(InfoBooks ibinst)
	{
		this.ibinst = ibinst;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args)
	{
		if(sender instanceof Player)
		{
			if(sender.hasPermission("infobooks.read"))
			{
				if(args.length >= 1)
				{
					if(ibinst.bookfolder.isDirectory())
					{
						boolean doesexist = false;
						File bookFile = null;
						// The loop does not stop at a match, so if two files differ only in letter
						// case, the last one listed wins.
						for(File file : ibinst.bookfolder.listFiles())
						{
							// Both tests are needed: stripping ".mcbook" alone would also let a
							// file named just "rules", without the extension, match "rules".
							if((file.getName().replace(".mcbook", "")).equalsIgnoreCase(args[0])
									&& file.getName().endsWith(".mcbook"))
							{
								doesexist = true;
								bookFile = file;
							}
						}
						if(doesexist)
						{
							try
							{
								Player player = (Player) sender;
								StringBuilder unsplitpages = new StringBuilder();
								BufferedReader reader = new BufferedReader(new FileReader(bookFile));
								int currchar;
								while((currchar = reader.read()) != -1)
								{
									unsplitpages.append((char) currchar);
								}
								reader.close();
								// For example "Welcome|Be kind|" gives two pages, "Welcome" and
								// "Be kind"; split drops the trailing empty string left by the
								// final separator.
								String[] pages = unsplitpages.toString().split("\\|");
								ItemStack bookItem = new ItemStack(Material.WRITTEN_BOOK);
								BookMeta bm = (BookMeta) bookItem.getItemMeta();
								// The title is the argument as typed, not the file name, so "/gb
								// RULES" titles the book "RULES".
								bm.setTitle(args[0]);
								for(String page : pages)
								{
									if(page.contains("|"))
									{
										page.replace("|", "");
									}
								}
								bm.setPages(pages);
								bookItem.setItemMeta(bm);
								player.getInventory().addItem(bookItem);
								player.updateInventory();
							}
							catch (Exception e)
							{
								
							}
						}
						else
						{
							sender.sendMessage(ChatColor.BLUE +
									 "This book does not exist!");
						}
					}
				}
				else
				{
					sender.sendMessage(ChatColor.DARK_RED + "Please specify a book name");
				}
			}
		}
		else
		{
			sender.sendMessage(ChatColor.DARK_RED + "This command may only be executed by a player!");
		}
		return false;
	}
}
