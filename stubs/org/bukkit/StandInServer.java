// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, enables it,
// and runs the lines typed on standard input as one operator player
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	private final Map<String, Command> commands = new HashMap<>();
	//Loads and enables the plug-in, its data folder in the plugins folder
	public StandInServer(File pluginsFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			commands.put((String) name, new Command());
		}
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}
	//Runs a typed command, such as "/gb guide"
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.replaceFirst("^/", "").split(" ");
		Command command = commands.get(words[0]);
		if(command == null)
		{
			sender.sendMessage("Unknown command: " + line);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(new File("plugins"));
		Player player = new Player(true);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			if(line.startsWith("write "))
			{
				//Writing a page in game: a new written book if the hand holds none
				if(player.getItemInHand().getType() != Material.WRITTEN_BOOK)
				{
					player.setItemInHand(new ItemStack(Material.WRITTEN_BOOK));
				}
				player.getItemInHand().getItemMeta().getPages().add(line.substring(6));
			}
			else
			{
				server.dispatch(player, line);
			}
		}
	}
}
