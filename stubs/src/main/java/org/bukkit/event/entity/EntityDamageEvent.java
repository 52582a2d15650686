// Stand-in for Bukkit's damage event: only its cause; not Bukkit's code.
package org.bukkit.event.entity;

public class EntityDamageEvent {

    public enum DamageCause {
        DROWNING, FALL, VOID, LAVA, FIRE, FIRE_TICK, ENTITY_EXPLOSION, BLOCK_EXPLOSION, MAGIC, SUFFOCATION,
        PROJECTILE, STARVATION, WITHER, ENTITY_ATTACK, LIGHTNING
    }

    private final DamageCause cause;

    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }
}
