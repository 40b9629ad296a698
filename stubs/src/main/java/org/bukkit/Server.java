// Stand-in for a server: loads a plug-in jar, then plays the lines of standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	// Enables the main class that the jar's plugin.yml names; data goes to <folder>/plugins/<name>/.
	public Server(File jar, File folder) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, name, new File(folder, "plugins/" + name));
		plugin.onEnable();
	}

	// The plug-in manager is the server itself here.
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// The plugin argument is ignored; Bukkit's PluginManager.registerEvents files the listener
		// under that plugin.
		listeners.add(listener);
	}

	/**
	 * Nothing is checked or returned here, while Bukkit's Server.addRecipe returns a boolean.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	// Routes "/<label> [args]" to the plug-in when plugin.yml declares the label.
	public void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		if (commands.containsKey(words[0].toLowerCase())) {
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command: " + words[0]);
		}
	}

	// Returns what the player took from the grid, or null.
	public ItemStack craft(Player player, Material[] grid) throws Exception {
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(grid)) {
				CraftItemEvent event = new CraftItemEvent(player, recipe.getResult());
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Handlers run in reflection order with no sorting by EventPriority, and
						// ignoreCancelled is not honoured, unlike Bukkit.
						if (method.isAnnotationPresent(EventHandler.class)
								&& method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(player + (event.isCancelled() ? " may not take " : " takes ") + recipe.getResult());
				return event.isCancelled() ? null : recipe.getResult();
			}
		}
		System.out.println("No recipe matches.");
		return null;
	}

	// Usage: Server <plug-in jar>, then the README's lines on standard input.
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+", 4);
			if (w.length < 4) {
				continue;
			}
			String[] xyz = w[1].split(",");
			Player player = new Player(w[0], new Location(server.world, Double.parseDouble(xyz[0]),
					Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])), w[2].split(","));
			if (w[3].startsWith("/")) {
				int spawned = server.world.horses.size();
				server.command(player, w[3]);
				for (Object horse : server.world.horses.subList(spawned, server.world.horses.size())) {
					System.out.println("Spawned " + horse);
				}
			} else {
				String[] cells = w[3].split("\\s+");
				Material[] grid = new Material[9];
				for (int i = 0; i < 9; i++) {
					grid[i] = cells[i + 1].equals("-") ? null : Material.valueOf(cells[i + 1]);
				}
				server.craft(player, grid);
			}
		}
		server.plugin.onDisable();
	}
}
