// Stand-in for the Bukkit API: the materials the plug-in names, with their numeric item ids.
package org.bukkit;

public enum Material {
	WOOL(35), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), STRING(287), WHEAT(296), FLINT(318),
	SADDLE(329), LEATHER(334), PAPER(339), EGG(344), MONSTER_EGG(383), IRON_BARDING(417),
	GOLD_BARDING(418), DIAMOND_BARDING(419), LEASH(420), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
