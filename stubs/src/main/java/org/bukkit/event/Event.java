// Stand-in for Bukkit's event base: the player it concerns and the message the server shows; not Bukkit's code.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Bukkit's events have no shared message; each type has its own getter, such as getJoinMessage.
 */
public abstract class Event {

    protected final Player player;
    protected String message;

    protected Event(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }
}
