// Stand-in for the Bukkit API: a stack of one material, with a data value and an amount.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short data;

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(int id) {
		this(Material.getMaterial(id));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && data == other.data;
	}

	@Override
	public String toString() {
		return amount + " " + type + (data == 0 ? "" : ":" + data);
	}
}
