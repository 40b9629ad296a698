/*
 * Sets up the plugin. On enable it writes the default config if none exists, adds crafting recipes
 * chosen by boolean config keys, and registers the Listeners handler that checks permissions on
 * crafted results. A command from a player spawns a tamed horse variant through HorseModifier at
 * that player's location, and each command has its own permission node. Every other case ends in a
 * single refusal message.
 */
package valvivel;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class HorsesPlusMain extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	public static HorsesPlusMain plugin;

	@Override
	public void onDisable() {
		getLogger().info("Disabled!");
	}

	@Override
	public void onEnable() {
		// Runs before addRecepies so that the bundled config.yml is on disk when its keys are
		// read. It does not overwrite an existing file.
		this.saveDefaultConfig();
		addRecepies();
		getServer().getPluginManager().registerEvents(new Listeners(), this);
		getLogger().info("Enabled!");
	}

	/**
	 * Each block reads one config key. getBoolean yields false for a missing key, so a recipe
	 * whose key is absent is skipped and only its disabled message is logged. Recipes are added
	 * once for each enable.
	 */
	public void addRecepies() {

		if (getConfig().getBoolean("spawnegg") == true) {
			// Listeners builds this same stack, with the same data value 100, to recognise the
			// crafted result.
			ItemStack Egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
			// Traced layout: wheat in the four corners, leather on the four edges and one egg in
			// the centre, so nine items make one result.
			ShapedRecipe eggRecipe = new ShapedRecipe(Egg).shape("wlw", "lel",
					"wlw").setIngredient('e', Material.EGG).setIngredient('w',
					Material.WHEAT).setIngredient('l', Material.LEATHER);

			getServer().addRecipe(eggRecipe);
			getLogger().info("SpawnEgg recipe loaded!");
		} else {
			getLogger().info("SpawnEgg recipe disabled!");
		}

		if (getConfig().getBoolean("saddle") == true) {
			ItemStack saddle = new ItemStack(Material.SADDLE);
			ShapedRecipe saddleRecipe = new ShapedRecipe(saddle).shape("lll",
					"l l", "i i").setIngredient('l', Material.LEATHER)
					.setIngredient('i', Material.IRON_INGOT);

			getServer().addRecipe(saddleRecipe);
			getLogger().info("Saddle recipe loaded!");
		} else {
			getLogger().info("Saddle recipe disabled!");
		}

		if (getConfig().getBoolean("diamondhorsearmor") == true) {
			ItemStack diamondham = new ItemStack(419);
			// Two layouts are registered. They differ only in whether the single top-row diamond
			// sits in the left or the right corner, and either placement crafts the same item.
			ShapedRecipe diamondharecipem1 = new ShapedRecipe(diamondham)
					.shape("d  ", "dwd", "ddd").setIngredient('d',
							Material.DIAMOND).setIngredient('w', Material.WOOL);
			ShapedRecipe diamondharecipem2 = new ShapedRecipe(diamondham)
					.shape("  d", "dwd", "ddd").setIngredient('d',
							Material.DIAMOND).setIngredient('w', Material.WOOL);

			getServer().addRecipe(diamondharecipem1);
			getServer().addRecipe(diamondharecipem2);
			getLogger().info("Diamond horse armor recipe loaded!");
		} else {
			getLogger().info("Diamond horse armor recipe disabled!");
		}

		if (getConfig().getBoolean("goldhorsearmor") == true) {
			ItemStack goldha = new ItemStack(418);
			// Same pair of mirrored layouts as the diamond recipes, with gold ingots around a wool
			// centre.
			ShapedRecipe goldharecipem1 = new ShapedRecipe(goldha).shape("  g",
					"gwg", "ggg").setIngredient('g', Material.GOLD_INGOT)
					.setIngredient('w', Material.WOOL);
			ShapedRecipe goldharecipem2 = new ShapedRecipe(goldha).shape("g  ",
					"gwg", "ggg").setIngredient('g', Material.GOLD_INGOT)
					.setIngredient('w', Material.WOOL);

			getServer().addRecipe(goldharecipem1);
			getServer().addRecipe(goldharecipem2);
			getLogger().info("Gold horse armor recipe loaded!");
		} else {
			getLogger().info("Gold horse armor recipe disabled!");
		}

		if (getConfig().getBoolean("ironhorsearmor") == true) {
			ItemStack ironha = new ItemStack(417);
			// Same pair of mirrored layouts again, with iron ingots around a wool centre.
			ShapedRecipe ironharecipem1 = new ShapedRecipe(ironha).shape("  i",
					"iwi", "iii").setIngredient('i', Material.IRON_INGOT)
					.setIngredient('w', Material.WOOL);
			ShapedRecipe ironharecipem2 = new ShapedRecipe(ironha).shape("i  ",
					"iwi", "iii").setIngredient('i', Material.IRON_INGOT)
					.setIngredient('w', Material.WOOL);

			getServer().addRecipe(ironharecipem1);
			getServer().addRecipe(ironharecipem2);
			getLogger().info("Iron horse armor recipe loaded!");
		} else {
			getLogger().info("Iron horse armor recipe disabled!");
		}

		if (getConfig().getBoolean("nametag") == true) {
			ItemStack nametag = new ItemStack(Material.NAME_TAG);
			// Only the top two rows hold items: flint in the top middle, then paper, paper and
			// string. The blank bottom row leaves the grid empty there.
			ShapedRecipe nametagRecipe = new ShapedRecipe(nametag).shape(" f ",
					"pps", "   ").setIngredient('p', Material.PAPER)
					.setIngredient('f', Material.FLINT)
					.setIngredient('s', Material.STRING);

			getServer().addRecipe(nametagRecipe);
			getLogger().info("Nametag recipe loaded!");
		} else {
			getLogger().info("Nametag recipe disabled!");
		}

		if (getConfig().getBoolean("lead") == true) {
			ItemStack lead = new ItemStack(Material.LEASH);
			// Five string in all: a 2x2 block in the top right and one more in the bottom left
			// corner.
			ShapedRecipe leadRecipe = new ShapedRecipe(lead).shape(" ss",
					" ss", "s  ").setIngredient('s', Material.STRING);

			getServer().addRecipe(leadRecipe);
			getLogger().info("Lead recipe loaded!");
		} else {
			getLogger().info("Lead recipe disabled!");
		}
	}

	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text. A matching
	 * label without its permission, and any label not listed here, both reach the permission
	 * message at the end.
	 */
	public boolean onCommand(CommandSender sender,
			Command cmd, String commandLabel, String[] args) {
		// Non-player senders are refused here because each spawn uses the sender's location.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use that command!");
			return true;
		}
		Player player = (Player) sender;
		if (commandLabel.equalsIgnoreCase("spawnzombiehorse")
				&& (player.hasPermission("HorsesPlusMore.zombiehorse"))) {

			// Spawns at the player's own location, then sets the variant and the tamed state on
			// the returned modifier. The other three branches repeat this with a different type.
			HorseModifier hm = HorseModifier.spawn(player.getLocation());
			hm.setType(HorseModifier.HorseType.UNDEAD);
			hm.setTamed(true);
			return true;
		}
		if (commandLabel.equalsIgnoreCase("spawnskeletonhorse")
				&& (player.hasPermission("HorsesPlusMore.skeletonhorse"))) {

			HorseModifier hm = HorseModifier.spawn(player.getLocation());
			hm.setType(HorseModifier.HorseType.SKELETAL);
			hm.setTamed(true);
			return true;
		}

		if (commandLabel.equalsIgnoreCase("spawndonkey")
				&& (player.hasPermission("HorsesPlusMore.donkey"))) {

			HorseModifier hm = HorseModifier.spawn(player.getLocation());
			hm.setType(HorseModifier.HorseType.DONKEY);
			hm.setTamed(true);
			return true;
		}

		if (commandLabel.equalsIgnoreCase("spawnmule")
				&& (player.hasPermission("HorsesPlusMore.mule"))) {

			HorseModifier hm = HorseModifier.spawn(player.getLocation());
			hm.setType(HorseModifier.HorseType.MULE);
			hm.setTamed(true);
			return true;
		}

		player.sendMessage("You do not have permission to use that command!");

		return true;
	}
}
