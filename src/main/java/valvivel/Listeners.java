/*
 * Guards crafting by permission. For each craft event it builds reference stacks for the plugin's
 * recipe results and compares the clicked result against them. When a result matches and the
 * player lacks the matching permission, it cancels the craft and sends a red message. A player who
 * holds the permission, or a result matching none of the stacks, is left alone.
 */
package valvivel;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener{
	
	 @EventHandler
	 public void Craft(CraftItemEvent ev) {
		if (ev.getSlotType().equals(InventoryType.SlotType.RESULT));
		
				// getWhoClicked returns a HumanEntity, which is cast here to reach messaging and
				// permission checks.
				Player p = (Player) ev.getWhoClicked();
			
			
			ItemStack saddle = new ItemStack(Material.SADDLE);
			ItemStack lead = new ItemStack(Material.LEASH);
			ItemStack nametag = new ItemStack(Material.NAME_TAG);
			// These stacks use the same numeric ids as the recipes in HorsesPlusMain, so a result
			// made by those recipes compares equal.
			ItemStack ironha = new ItemStack(417);
			ItemStack goldha = new ItemStack(418);
			ItemStack diamondham = new ItemStack(419);
			// Horse spawn egg, same data value as the crafted result
			ItemStack spawnegg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
			
			
			// ItemStack.equals compares type, data value, amount and meta, so only a result of
			// exactly one plain item matches. The first match without permission cancels and
			// returns. With permission, the remaining conditions fail and the event goes through
			// unchanged.
			if (ev.getCurrentItem().equals(saddle) && !p.hasPermission("HorsesPlusMore.SaddleCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft a saddle!");
				ev.setCancelled(true);
				
			return;
			} else if (ev.getCurrentItem().equals(lead) && !p.hasPermission("HorsesPlusMore.LeadCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft a lead!");
				ev.setCancelled(true);
			return;
			} else if (ev.getCurrentItem().equals(spawnegg) && !p.hasPermission("HorsesPlusMore.HorseSpawnEggCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft a Horse Spawn Egg!");
				ev.setCancelled(true);
			return;
			} else if (ev.getCurrentItem().equals(diamondham) && !p.hasPermission("HorsesPlusMore.DiamondHorseArmorCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft Diamond Horse Armor!");
				ev.setCancelled(true);
			return;
			} else if (ev.getCurrentItem().equals(goldha) && !p.hasPermission("HorsesPlusMore.GoldHorseArmorCrafting")) {
				p.sendMessage(ChatColor.RED + "Sorry, You do not have permission to craft Gold Horse Armor!");
				ev.setCancelled(true);
			return;
			} else if (ev.getCurrentItem().equals(ironha) && !p.hasPermission("HorsesPlusMore.IronHorseArmorCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft Iron Horse Armor!");
				ev.setCancelled(true);
			return;
			} else if (ev.getCurrentItem().equals(nametag) && !p.hasPermission("HorsesPlusMore.NameTagCrafting")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to craft a Name Tag!");
				ev.setCancelled(true);
			return;
		}
		
	}

}
