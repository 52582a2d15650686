// Stand-in for Bukkit's Player; not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {

    private final String name;
    private final PlayerInventory inventory;

    public Player(String name, Material itemInHand) {
        super(EntityType.PLAYER);
        this.name = name;
        inventory = new PlayerInventory(itemInHand);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the plain name; Bukkit's can be changed by setDisplayName.
     */
    public String getDisplayName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
