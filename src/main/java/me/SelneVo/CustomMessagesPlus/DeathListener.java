/*
 * Replaces the server's default death message with text from the plugin config, chosen by how the
 * player died. The constructor registers the listener only when DeathMessages.Enable is true.
 * onPlayerDeath then maps the last damage cause to a key under DeathMessages.Messages, and for
 * melee deaths it also looks at the attacker, using the Player key for player kills or a Slain.*
 * key per mob type. Each chosen template gets %Player replaced by the victim's name, goes through
 * Main.chatColors and is set on the event. Causes and attackers with no branch leave the event's
 * message untouched.
 */
package me.SelneVo.CustomMessagesPlus;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class DeathListener implements Listener {

    /**
     * Supplies the enable flag and every message template; templates are looked up on each death
     * rather than kept in this class.
     */
    Plugin plugin;

    public DeathListener(Plugin instance) {
        plugin = instance;
        // The enable flag is read only once, here. If it is false the listener is never registered
        // and no handler runs, and changing the flag later has no effect on this instance.
        if (plugin.getConfig().getBoolean("DeathMessages.Enable")) {
            plugin.getServer().getPluginManager().registerEvents(this, plugin);
        }
    }

    /**
     * Walks one if-else chain over the damage cause, so the first matching branch wins and at most
     * one message is set per death. Example: a death in lava has cause LAVA, so a Lava template of
     * "%Player burned" becomes "Player1 burned" for a player named Player1.
     */
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        // A player can die with no recorded damage event; returning here keeps the default message
        // instead of failing on getCause below.
        if (e.getEntity().getLastDamageCause() == null) {
            return;
        }
        // Read once and compared against by every branch below.
        EntityDamageEvent.DamageCause cause = e.getEntity().getLastDamageCause().getCause();
        Player pl = e.getEntity();

        if (cause.equals(EntityDamageEvent.DamageCause.DROWNING)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Drowned");
            message = message.replace("%Player", pl.getName());
            // The victim's name is inserted before Main.chatColors runs, so the name passes
            // through that call along with the template text.
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if(cause.equals(EntityDamageEvent.DamageCause.FALL)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Fall");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if(cause.equals(EntityDamageEvent.DamageCause.VOID)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Void");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if(cause.equals(EntityDamageEvent.DamageCause.LAVA)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Lava");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if(cause.equals(EntityDamageEvent.DamageCause.FIRE) || cause.equals(EntityDamageEvent.DamageCause.FIRE_TICK)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Fire");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) || cause.equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Explosion");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.MAGIC)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Magic");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.SUFFOCATION)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Suffocated");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Projectile");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.STARVATION)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Staved");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.WITHER)) {
            String message = plugin.getConfig().getString("DeathMessages.Messages.Withered");
            message = message.replace("%Player", pl.getName());
            message = Main.chatColors(message);
            e.setDeathMessage(message);
        } else if (cause.equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK) && e.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent damageEvent = (EntityDamageByEntityEvent) e.getEntity().getLastDamageCause();
            Entity damager = damageEvent.getDamager();
            // Player killers are checked before mob types because their template takes extra
            // placeholders.
            if (damager instanceof Player) {
                Player killer = (Player) damager;
                // Material name of the killer's held item with underscores turned to spaces, e.g.
                // DIAMOND_SWORD becomes "DIAMOND SWORD"; the upper case is kept.
                String itemName = killer.getInventory().getItemInHand().getType().name().replace("_", " ");
                String message = plugin.getConfig().getString("DeathMessages.Messages.Player");
                // %Player and %Killed both become the victim's name, %Killer the attacker's, %Item
                // the held item.
                message = message.replace("%Player", pl.getName())
                        .replace("%Killer", killer.getName())
                        .replace("%Killed", pl.getName())
                        .replace("%Item", itemName);
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.PIG_ZOMBIE)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Pigman");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.ZOMBIE)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Zombie");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.SPIDER)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Spider");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.SILVERFISH)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Silvergish");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.SLIME)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Slime");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.CREEPER)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Creeper");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.MAGMA_CUBE)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.MagmaCube");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.ENDERMAN)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Enderman");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.ENDER_DRAGON)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.EnerDragon");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.CAVE_SPIDER)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.CaveSpider");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.IRON_GOLEM)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.IronGolem");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.WOLF)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Wolf");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.GIANT)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Giant");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.WITHER)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Wither");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.SKELETON) && ((Skeleton) damager).getSkeletonType().equals(Skeleton.SkeletonType.NORMAL)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Skeleton");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.BLAZE)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Blaze");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.GHAST)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Ghast");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.WITCH)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Witch");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            } else if (damager.getType().equals(EntityType.SKELETON) && ((Skeleton) damager).getSkeletonType().equals(Skeleton.SkeletonType.WITHER)) {
                String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.WiterSkeleton");
                message = message.replace("%Player", pl.getName());
                message = Main.chatColors(message);
                e.setDeathMessage(message);
            }
        }
    }
}
