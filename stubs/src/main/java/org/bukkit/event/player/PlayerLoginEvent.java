// Stand-in for Bukkit's PlayerLoginEvent; not Bukkit's code.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLoginEvent extends Event {

    public enum Result {
        /**
         * Bukkit also has KICK_BANNED and KICK_OTHER.
         */
        ALLOWED, KICK_FULL, KICK_WHITELIST
    }

    private final Result result;

    public PlayerLoginEvent(Player player, Result result, String kickMessage) {
        super(player, kickMessage);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setKickMessage(String kickMessage) {
        message = kickMessage;
    }
}
