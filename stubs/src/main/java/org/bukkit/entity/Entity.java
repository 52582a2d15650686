// Stand-in for Bukkit's Entity; not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Bukkit's Entity is an interface; this stub is a class.
 */
public class Entity {

    private final EntityType type;
    private EntityDamageEvent lastDamageCause;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent event) {
        lastDamageCause = event;
    }
}
