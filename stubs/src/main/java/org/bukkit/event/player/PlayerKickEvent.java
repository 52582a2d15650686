// Stand-in for Bukkit's PlayerKickEvent; not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerKickEvent extends Event {

    /**
     * Bukkit's constructor also takes a kick reason; none here.
     */
    public PlayerKickEvent(Player player, String leaveMessage) {
        super(player, leaveMessage);
    }

    public void setLeaveMessage(String leaveMessage) {
        message = leaveMessage;
    }
}
