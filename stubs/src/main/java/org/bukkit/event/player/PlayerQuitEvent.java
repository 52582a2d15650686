// Stand-in for Bukkit's PlayerQuitEvent; not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

    public PlayerQuitEvent(Player player, String quitMessage) {
        super(player, quitMessage);
    }

    /**
     * Bukkit reads this back with getQuitMessage.
     */
    public void setQuitMessage(String quitMessage) {
        message = quitMessage;
    }
}
