// Stand-in for Bukkit's EntityType; not Bukkit's code.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, PIG_ZOMBIE, ZOMBIE, SPIDER, SILVERFISH, SLIME, CREEPER, MAGMA_CUBE, ENDERMAN, ENDER_DRAGON,
    CAVE_SPIDER, IRON_GOLEM, WOLF, GIANT, WITHER, SKELETON, BLAZE, GHAST, WITCH
}
