/*
 * Lists the names of everything in the book folder to a sender with the seebooks permission,
 * numbered from 1 and with ".mcbook" stripped.
 */
package me.quadero.infobooks.commands;

import java.io.File;

import me.quadero.infobooks.InfoBooks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSeeBooks implements CommandExecutor
{
	InfoBooks ibinst;
	public CommandSeeBooks(InfoBooks ibinst)
	{
		this.ibinst = ibinst;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("sb") && sender.hasPermission("infobooks.seebooks")){
			int count = 1;
			sender.sendMessage(ChatColor.YELLOW + "The available books are: ");
			// Every entry is listed, including files without the extension.
			for(File file : ibinst.bookfolder.listFiles()){
				sender.sendMessage(count + "." + ChatColor.LIGHT_PURPLE + file.getName().replace(".mcbook","") );
				count++;
			}
		}
		else {
			// Shown both when the label is not "sb" and when the permission is missing.
			sender.sendMessage(ChatColor.RED + "You do not have permissions for this command");
		}
		return false;
	}
}
