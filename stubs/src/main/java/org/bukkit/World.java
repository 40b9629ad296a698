// Stand-in for the Bukkit API: a world that keeps the horses spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

public class World {
	public final List<Horse> horses = new ArrayList<>();

	// HORSE is the only entity type here.
	public Horse spawnEntity(Location location, EntityType type) {
		Horse horse = new Horse(location);
		horses.add(horse);
		return horse;
	}
}
