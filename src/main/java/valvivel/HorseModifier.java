/*
 * Spawns a horse at a location through its world, then lets callers set its variant through a
 * four-constant HorseType and set its tamed state on that same horse.
 */
package valvivel;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

/**
 * Spawns a horse and sets its type and tamed state.
 */
public class HorseModifier {

	/**
	 * Each constant holds the Horse.Variant that setType applies, so plain horses have no constant
	 * here.
	 */
	public enum HorseType {
		UNDEAD(Horse.Variant.UNDEAD_HORSE), SKELETAL(Horse.Variant.SKELETON_HORSE),
		DONKEY(Horse.Variant.DONKEY), MULE(Horse.Variant.MULE);

		private final Horse.Variant variant;

		HorseType(Horse.Variant variant) {
			this.variant = variant;
		}
	}

	private final Horse horse;

	private HorseModifier(Horse horse) {
		this.horse = horse;
	}

	public static HorseModifier spawn(Location location) {
		return new HorseModifier((Horse) location.getWorld().spawnEntity(location, EntityType.HORSE));
	}

	public void setType(HorseType type) {
		horse.setVariant(type.variant);
	}

	public void setTamed(boolean tamed) {
		horse.setTamed(tamed);
	}
}
