/*
 * Saves the written book a player is holding as a ".mcbook" file named by the first argument, for
 * the give command to load later. Each page is written followed by "|", so a two-page book becomes
 * "one|two|".
 */
package me.quadero.infobooks.commands;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.quadero.infobooks.InfoBooks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class CommandMakeBook implements CommandExecutor
{
	InfoBooks ibinst;
	public CommandMakeBook(InfoBooks ibinst)
	{
		this.ibinst = ibinst;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args)
	{
		if(sender instanceof Player)
		{
			if(label.equalsIgnoreCase("mb"))
			{
				if(args.length >= 1)
				{
					// Operators pass even without the create permission.
					if(sender.hasPermission("infobooks.create") || sender.isOp())
					{
						Player p = (Player) sender;
						if (p.getItemInHand().getType().equals(Material.WRITTEN_BOOK))
						{
							ItemStack heldItem = p.getItemInHand();
							BookMeta bookMeta = (BookMeta) heldItem.getItemMeta();
							// The name becomes part of a path, so "a/b" would resolve to a file in
							// a subfolder "a"; the parent check below rejects it because that
							// parent is not the book folder itself.
							File bookFile = new File(ibinst.bookfolder, args[0] + ".mcbook");
							//Book names must not lead outside the book folder
							if(!ibinst.bookfolder.equals(bookFile.getParentFile()))
							{
								sender.sendMessage(ChatColor.DARK_RED + "Invalid book name!");
								return false;
							}
							if(!bookFile.exists())
							{
								try
								{
									bookFile.createNewFile();
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
							}
							try
							{
								// FileWriter without append mode truncates the file, so making a
								// book under an existing name replaces its pages.
								BufferedWriter writer = new BufferedWriter(new FileWriter(bookFile));
								// BookMeta pages are numbered from 1, so the loop runs from 1
								// through getPageCount() inclusive.
								for(int x = 1;x < bookMeta.getPageCount() + 1;x++)
								{
									writer.append(bookMeta.getPage(x) + "|");
								}
								writer.close();
								sender.sendMessage(ChatColor.GREEN + "Book succesfully created!");
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
							
						}
						else
						{
							sender.sendMessage(ChatColor.DARK_RED + "You must be holding a written book!");
						}
					}
					else
					{
						sender.sendMessage(ChatColor.DARK_RED + "Insufficient permissions");
					}
				}
				else
				{
					sender.sendMessage("usage /mb bookname!");
				}
			}
		}
		else
		{
			sender.sendMessage("only players can create new books!");
		}
		return false;
	}
}
