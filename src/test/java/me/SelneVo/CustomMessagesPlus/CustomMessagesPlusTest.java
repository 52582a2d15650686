/*
 * Runs the plug-in end to end on the stub server: start loads it into a fresh temporary folder,
 * fire passes an event through the plug-in manager and returns the message left on it, and death
 * first sets Steve's last damage cause. The tests check the coloured text for deaths, joins,
 * quits, kicks and refused logins, and that lightning, no damage cause or an allowed login leave
 * the message as given.
 */
package me.SelneVo.CustomMessagesPlus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomMessagesPlusTest {

    /**
     * JUnit gives each test a new empty folder, so each start there first copies the default
     * config.yml in.
     */
    @TempDir
    File folder;

    /**
     * A new test instance per method gives each test its own Steve; death overwrites his last
     * damage cause on every call.
     */
    private final Player steve = new Player("Steve", Material.AIR);

    private Server start() throws Exception {
        Server server = new Server(folder);
        // plugin.yml and the default config.yml come from the test class path, and load enables
        // the plug-in at once.
        server.load(getClass().getClassLoader());
        return server;
    }

    private static String fire(Server server, Event event) {
        server.getPluginManager().callEvent(event);
        return event.getMessage();
    }

    private String death(Server server, DamageCause cause, Entity damager) {
        // No damager means death by the world and a plain damage event; otherwise a by-entity
        // event carries the killer.
        steve.setLastDamageCause(damager == null ? new EntityDamageEvent(cause) : new EntityDamageByEntityEvent(damager, cause));
        return fire(server, new PlayerDeathEvent(steve, "Steve died"));
    }

    @Test
    void startWritesTheDefaultConfigAndReadsTheAdminsEdits() throws Exception {
        start();
        Path config = folder.toPath().resolve("plugins/CustomMessagesPlus/config.yml");
        // Flips only the first Enable: true, which the expected results tie to death messages
        // alone; the second start keeps this edit because saveDefaultConfig skips an existing
        // file.
        Files.writeString(config, Files.readString(config).replaceFirst("Enable: true", "Enable: false"));
        Server server = start();
        assertEquals("Steve died", death(server, DamageCause.DROWNING, null));
        assertEquals("§aSteve §7joined the server.", fire(server, new PlayerJoinEvent(steve, "Steve joined the game")));
    }

    @Test
    void deathByTheWorld() throws Exception {
        Server server = start();
        assertEquals("§cSteve §7drowned.", death(server, DamageCause.DROWNING, null));
        assertEquals("§cSteve §7burned to death.", death(server, DamageCause.FIRE_TICK, null));
        assertEquals("Steve died", death(server, DamageCause.LIGHTNING, null));
        Main plugin = new Main();
        // Built with init alone on the folder that start filled, so the listener below is called
        // directly.
        plugin.init(server, new File(folder, "plugins/CustomMessagesPlus"));
        steve.setLastDamageCause(null);
        PlayerDeathEvent noCause = new PlayerDeathEvent(steve, "Steve died");
        new DeathListener(plugin).onPlayerDeath(noCause);
        assertEquals("Steve died", noCause.getMessage());
    }

    @Test
    void deathByAPlayerNamesTheKillerAndTheItem() throws Exception {
        Player alex = new Player("Alex", Material.DIAMOND_SWORD);
        // DIAMOND_SWORD appears as DIAMOND SWORD: the underscore becomes a space.
        assertEquals("§cSteve §7was slain by §cAlex §7using §eDIAMOND SWORD§7.", death(start(), DamageCause.ENTITY_ATTACK, alex));
    }

    @Test
    void deathByAMob() throws Exception {
        Server server = start();
        assertEquals("§cSteve §7was slain by a Zombie.", death(server, DamageCause.ENTITY_ATTACK, new Entity(EntityType.ZOMBIE)));
        // Both skeletons share the SKELETON entity type; the skeleton type decides between shot by
        // and slain by a Wither Skeleton.
        assertEquals("§cSteve §7was shot by a Skeleton.",
                death(server, DamageCause.ENTITY_ATTACK, new Skeleton(Skeleton.SkeletonType.NORMAL)));
        assertEquals("§cSteve §7was slain by a Wither Skeleton.",
                death(server, DamageCause.ENTITY_ATTACK, new Skeleton(Skeleton.SkeletonType.WITHER)));
    }

    @Test
    void joinQuitAndKick() throws Exception {
        Server server = start();
        assertEquals("§aSteve §7joined the server.", fire(server, new PlayerJoinEvent(steve, "Steve joined the game")));
        assertEquals("§cSteve §7left the server.", fire(server, new PlayerQuitEvent(steve, "Steve left the game")));
        assertEquals("§cSteve §7left the server.", fire(server, new PlayerKickEvent(steve, "Steve left the game")));
    }

    @Test
    void loginRefusedWhenFullOrNotWhitelisted() throws Exception {
        Server server = start();
        assertEquals("§cThe server is full, try again later.",
                fire(server, new PlayerLoginEvent(steve, PlayerLoginEvent.Result.KICK_FULL, "The server is full")));
        assertEquals("§cYou are not on the whitelist.",
                fire(server, new PlayerLoginEvent(steve, PlayerLoginEvent.Result.KICK_WHITELIST, "You are not whitelisted")));
        assertEquals("", fire(server, new PlayerLoginEvent(steve, PlayerLoginEvent.Result.ALLOWED, "")));
    }
}
