// Stand-in for Bukkit's Material: a few items; not Bukkit's code.
package org.bukkit;

public enum Material {
    AIR, DIAMOND_SWORD, IRON_SWORD, STONE_AXE, BOW
}
