/*
 * Tests the plug-in end to end. Each test builds a fresh Server that loads the compiled plug-in
 * classes, then crafts grids or runs commands and checks the results, the horses in the world and
 * the messages sent. Each test's temporary folder is the server root, so a config.yml written by
 * one start is read by the next start in the same test.
 */
package valvivel;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Each test starts the plug-in through the stand-in server, as the README's start does.
public class HorsesPlusTest {
	/**
	 * Read row by row, null being an empty cell: leather across the top, leather-empty-leather in
	 * the middle, iron-empty-iron at the bottom.
	 */
	static final Material[] SADDLE_GRID = { LEATHER, LEATHER, LEATHER, LEATHER, null, LEATHER, IRON_INGOT, null, IRON_INGOT };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Server start() throws Exception {
		// Every call loads and enables the plug-in again in the same root, so calling it twice
		// acts as a server restart.
		return new Server(new File("target/classes"), folder.getRoot());
	}

	@Test
	public void configIsSavedOnceAndItsFlagsSwitchRecipes() throws Exception {
		start();
		File config = new File(folder.getRoot(), "plugins/HorsesPlusMore/config.yml");
		assertTrue(config.exists());
		// Overwriting the saved file and restarting checks that the default config is not copied
		// over an existing one.
		Files.write(config.toPath(), "saddle: false\n".getBytes());
		Server server = start();
		assertEquals("saddle: false\n", new String(Files.readAllBytes(config.toPath())));
		// With saddle false the recipe is never added, so crafting fails even for a player holding
		// the node.
		assertNull(server.craft(new Player("alex", null, "HorsesPlusMore.SaddleCrafting"), SADDLE_GRID));
	}

	@Test
	public void craftingNeedsTheNode() throws Exception {
		Server server = start();
		Player bob = new Player("bob", null);
		assertNull(server.craft(bob, SADDLE_GRID));
		assertEquals(ChatColor.RED + "You do not have permission to craft a saddle!", bob.messages.get(0));
		Player alex = new Player("alex", null, "HorsesPlusMore.SaddleCrafting");
		assertEquals(new ItemStack(SADDLE), server.craft(alex, SADDLE_GRID));
	}

	@Test
	public void spawnCommandsNeedTheNode() throws Exception {
		Server server = start();
		Location at = new Location(server.world, 1, 64, 2);
		server.command(new Player("alex", at, "HorsesPlusMore.zombiehorse"), "/spawnzombiehorse");
		// The horse prints as variant, tamed state and coordinates, so this checks all three at
		// once.
		assertEquals("[UNDEAD_HORSE tamed at 1.0,64.0,2.0]", server.world.horses.toString());
		Player bob = new Player("bob", at);
		server.command(bob, "/spawnmule");
		// Still one horse: the mule command without its node spawned nothing.
		assertEquals(1, server.world.horses.size());
		assertEquals("You do not have permission to use that command!", bob.messages.get(0));
		StringBuilder console = new StringBuilder();
		// A method reference to append serves as a CommandSender that is not a Player, so the
		// command is refused.
		server.command(console::append, "/spawnmule");
		assertEquals("Only players can use that command!", console.toString());
	}
}
