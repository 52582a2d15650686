// Stand-in for Bukkit's PlayerDeathEvent; not Bukkit's code.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Bukkit's has getDeathMessage; here it is read through getMessage.
 */
public class PlayerDeathEvent extends Event {

    public PlayerDeathEvent(Player player, String deathMessage) {
        super(player, deathMessage);
    }

    public Player getEntity() {
        return player;
    }

    public void setDeathMessage(String deathMessage) {
        message = deathMessage;
    }
}
