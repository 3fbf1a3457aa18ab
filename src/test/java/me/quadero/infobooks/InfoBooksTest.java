package me.quadero.infobooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InfoBooksTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private StandInServer server;
	private File books;
	@Before
	public void enable() throws Exception
	{
		// Senders print to System.out, so capturing it here turns every message into chat the
		// tests can read.
		System.setOut(new PrintStream(chat, true));
		server = new StandInServer(plugins.getRoot());
		books = new File(plugins.getRoot(), "InfoBooks/books");
	}
	@After
	public void restore()
	{
		System.setOut(stdout);
	}
	private Player holding(Player player, String... pages)
	{
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		// Sets the pages in place, relying on getItemMeta returning the item's own meta rather
		// than a copy.
		book.getItemMeta().setPages(pages);
		player.setItemInHand(book);
		return player;
	}
	@Test
	public void makeSeeAndGiveBook() throws Exception
	{
		assertTrue(books.isDirectory());
		Player player = holding(new Player(true), "Hello\nthere", "World");
		//Saving again replaces the book
		server.dispatch(player, "/mb guide");
		server.dispatch(player, "/mb guide");
		// Each page is stored followed by a bar, so two pages give "Hello\nthere|World|", and the
		// newline inside a page is kept.
		assertEquals("Hello\nthere|World|", new String(Files.readAllBytes(new File(books, "guide.mcbook").toPath())));
		server.dispatch(player, "/sb");
		assertTrue(chat.toString().contains("1.\u00a7dguide"));
		//Found in any case of its name, titled as typed
		for(String name : new String[] {"guide", "Guide"})
		{
			server.dispatch(player, "/gb " + name);
			// Removing the book just given keeps index 0 free for the next turn of the loop.
			BookMeta given = player.getInventory().items.remove(0).getItemMeta();
			assertEquals(name, given.getTitle());
			assertEquals(Arrays.asList("Hello\nthere", "World"), given.getPages());
		}
	}
	@Test
	public void refusals()
	{
		Player player = new Player(true);
		Player guest = new Player(false);
		server.dispatch(guest, "/mb guide");
		server.dispatch(guest, "/sb");
		server.dispatch(guest, "/gb guide");
		server.dispatch(player, "/mb");
		server.dispatch(player, "/gb");
		server.dispatch(player, "/mb guide");
		// Holding a book gets past the hand check, so this refusal comes from the ../ in the name.
		server.dispatch(holding(player, "Hello"), "/mb ../guide");
		server.dispatch(player, "/gb nothing");
		// A sender that is not a Player but has every permission, so only the player-only checks
		// refuse it.
		CommandSender console = new CommandSender()
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}
			public boolean hasPermission(String name)
			{
				return true;
			}
			public boolean isOp()
			{
				return true;
			}
		};
		server.dispatch(console, "/mb guide");
		server.dispatch(console, "/gb guide");
		// Splitting on any line break and comparing the whole list makes an extra, missing or
		// reordered message fail.
		assertEquals(Arrays.asList("\u00a74Insufficient permissions", "\u00a7cYou do not have permissions for this command",
				"usage /mb bookname!", "\u00a74Please specify a book name", "\u00a74You must be holding a written book!",
				"\u00a74Invalid book name!", "\u00a79This book does not exist!", "only players can create new books!",
				"\u00a74This command may only be executed by a player!"), Arrays.asList(chat.toString().split("\\R")));
	}
}
