// Stand-in for the Bukkit API: the base of a plug-in's main class, set up by the stand-in Server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Logger logger;
	private Config config;

	public void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
		logger = Logger.getLogger(name);
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	// Copies the jar's config.yml into the data folder unless one is there already.
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, file.toPath());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	// Read once from the data folder's config.yml.
	public Config getConfig() {
		if (config == null) {
			try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config = new Config(new Yaml().load(in));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public static class Config {
		private final Map<String, Object> values;

		Config(Map<String, Object> values) {
			this.values = values;
		}

		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(values.get(key));
		}
	}
}
