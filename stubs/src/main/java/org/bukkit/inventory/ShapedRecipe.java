// Stand-in for the Bukkit API: a 3x3 shaped recipe, matched cell for cell.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private String rows = "";
	private final Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		rows = String.join("", shape);
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	// The grid is read row by row; null is an empty cell.
	public boolean matches(Material[] grid) {
		for (int i = 0; i < 9; i++) {
			if (grid[i] != ingredients.get(rows.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}
