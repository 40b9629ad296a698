// Stand-in for the Bukkit API: a player taking the result of a crafting grid.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent {
	private final Player player;
	private final ItemStack result;
	private boolean cancelled;

	public CraftItemEvent(Player player, ItemStack result) {
		this.player = player;
		this.result = result;
	}

	public InventoryType.SlotType getSlotType() {
		return InventoryType.SlotType.RESULT;
	}

	public Player getWhoClicked() {
		return player;
	}

	public ItemStack getCurrentItem() {
		return result;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
