// Stand-in for the Bukkit API: a horse with its variant and tamed state.
package org.bukkit.entity;

import org.bukkit.Location;

public class Horse {
	public enum Variant {
		HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE
	}

	private final Location location;
	private Variant variant = Variant.HORSE;
	private boolean tamed;

	public Horse(Location location) {
		this.location = location;
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	@Override
	public String toString() {
		return variant + (tamed ? " tamed" : " wild") + " at " + location;
	}
}
