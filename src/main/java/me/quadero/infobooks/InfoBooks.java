package me.quadero.infobooks;

import java.io.File;

import me.quadero.infobooks.commands.CommandGiveBook;
import me.quadero.infobooks.commands.CommandMakeBook;
import me.quadero.infobooks.commands.CommandSeeBooks;

import org.bukkit.plugin.java.JavaPlugin;

public class InfoBooks extends JavaPlugin
{
	public File bookfolder;
	/**
	 * Executed when server is started or reloaded
	 */
	public void onEnable()
	{
		// Must run before the executors are created, since all three commands read bookfolder.
		loadBookfolder();			//Load the bookfolder
		getCommand("gb").setExecutor(new CommandGiveBook(this));		//Registers the commands
		getCommand("mb").setExecutor(new CommandMakeBook(this));
		getCommand("sb").setExecutor(new CommandSeeBooks(this));
	}
	/**
	 * Loads the foldersystem, if it doesn't exist it creates it
	 */
	private void loadBookfolder()
	{
		// Each book is stored as a ".mcbook" file in "books" under the plugin data folder.
		bookfolder = new File(getDataFolder(), "books");
		if(!bookfolder.exists())
		{
			bookfolder.mkdirs();
		}
	}
}
