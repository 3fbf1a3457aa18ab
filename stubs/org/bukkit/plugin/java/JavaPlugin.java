// Stand-in for Bukkit's JavaPlugin: the server hands it its data folder and commands
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin
{
	private File dataFolder;
	private Map<String, Command> commands;
	public void init(File dataFolder, Map<String, Command> commands)
	{
		this.dataFolder = dataFolder;
		this.commands = commands;
	}
	public abstract void onEnable();
	public File getDataFolder()
	{
		return dataFolder;
	}
	public Command getCommand(String name)
	{
		return commands.get(name);
	}
}
