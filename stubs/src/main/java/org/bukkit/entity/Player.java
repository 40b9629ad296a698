// Stand-in for the Bukkit API: a player at a location, holding permission nodes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final List<String> nodes;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location, String... nodes) {
		this.name = name;
		this.location = location;
		this.nodes = Arrays.asList(nodes);
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String node) {
		// Only the listed nodes count here; Bukkit also grants default and operator permissions.
		return nodes.contains(node);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " is sent: " + message);
	}

	@Override
	public String toString() {
		return name;
	}
}
