// Stand-in for Bukkit's PlayerJoinEvent; not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {

    public PlayerJoinEvent(Player player, String joinMessage) {
        super(player, joinMessage);
    }

    /**
     * Bukkit reads this back through getJoinMessage, not getMessage.
     */
    public void setJoinMessage(String joinMessage) {
        message = joinMessage;
    }
}
