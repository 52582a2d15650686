/*
 * Rewrites join, quit, kick and refused-login messages with text from the plugin config, each
 * behind its own Enable flag. The constructor always registers the listener, and every handler
 * reads its flag and template when the event fires. Templates have '&' color codes translated to
 * Minecraft colors before %Player is replaced with the player's display name.
 */
package me.SelneVo.CustomMessagesPlus;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class LogListener implements Listener {

    Plugin plugin;

    /**
     * Registration does not depend on any config flag, unlike DeathListener.
     */
    public LogListener(Plugin instance) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Event.Join.Enable")) {
            String message = plugin.getConfig().getString("Event.Join.Message");
            // Colors are translated before the name is inserted, so '&' characters in a display
            // name stay as typed.
            message = ChatColor.translateAlternateColorCodes('&', message);
            message = message.replace("%Player", e.getPlayer().getDisplayName());
            e.setJoinMessage(message);
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        if (plugin.getConfig().getBoolean("Event.Quit.Enable")) {
            String message = plugin.getConfig().getString("Event.Quit.Message");
            message = ChatColor.translateAlternateColorCodes('&', message);
            message = message.replace("%Player", e.getPlayer().getDisplayName());
            e.setQuitMessage(message);
        }
    }

    /**
     * HIGH priority runs after NORMAL and lower handlers, so this message replaces theirs. Kicks
     * reuse the Quit flag and template, so a kicked player gets the same text as one who quits.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerKick(PlayerKickEvent e) {
        if (plugin.getConfig().getBoolean("Event.Quit.Enable")) {
            String message = plugin.getConfig().getString("Event.Quit.Message");
            message = ChatColor.translateAlternateColorCodes('&', message);
            message = message.replace("%Player", e.getPlayer().getDisplayName());
            e.setLeaveMessage(message);
        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerLogin(PlayerLoginEvent event) {
        PlayerLoginEvent.Result result = event.getResult();
        // Only server-full and whitelist refusals are changed, and other results keep their own
        // kick message; no %Player substitution happens here.
        if (result == PlayerLoginEvent.Result.KICK_FULL) {
            if (plugin.getConfig().getBoolean("Event.ServerFull.Enable")) {
                String message = plugin.getConfig().getString("Event.ServerFull.Message");
                message = ChatColor.translateAlternateColorCodes('&', message);
                event.setKickMessage(message);
            }
        }
        if (result == PlayerLoginEvent.Result.KICK_WHITELIST) {
            if (plugin.getConfig().getBoolean("Event.Whitelist.Enable")) {
                String message = plugin.getConfig().getString("Event.Whitelist.Message");
                message = ChatColor.translateAlternateColorCodes('&', message);
                event.setKickMessage(message);
            }
        }
    }
}
