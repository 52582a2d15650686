// Stand-in for Bukkit's player inventory: only the item in hand; not Bukkit's code.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack itemInHand;

    public PlayerInventory(Material type) {
        itemInHand = new ItemStack(type);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
