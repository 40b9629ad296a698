// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

public class InventoryType {
	public enum SlotType {
		RESULT
	}
}
