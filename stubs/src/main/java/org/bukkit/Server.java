// Stand-in for a Bukkit server: loads the jars in plugins/, then fires one event a line from standard input
// and prints the message that the server would show; not Bukkit's code.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * In Bukkit, Server is an interface; this stub is a class that loads plug-ins and reads events
 * from standard input.
 */
public class Server {

    private static final String USAGE = "usage: join|quit|kick <player> | login <player> <ALLOWED|KICK_FULL|KICK_WHITELIST>"
            + " | death <player> <DamageCause> [<EntityType> | PLAYER <killer> <Material> | SKELETON <NORMAL|WITHER>]";

    private final File folder;
    private final PluginManager pluginManager = new PluginManager();

    public Server(File folder) {
        this.folder = folder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void load(ClassLoader loader) throws Exception {
        FileConfiguration description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new FileConfiguration(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.getString("name")));
        // Enables straight after init, with no onLoad call as Bukkit makes first.
        plugin.onEnable();
    }

    private static Event parse(String[] w) {
        Player player = new Player(w[1], Material.AIR);
        switch (w[0]) {
            case "join":
                return new PlayerJoinEvent(player, w[1] + " joined the game");
            case "quit":
                return new PlayerQuitEvent(player, w[1] + " left the game");
            case "kick":
                return new PlayerKickEvent(player, w[1] + " left the game");
            case "login":
                PlayerLoginEvent.Result result = PlayerLoginEvent.Result.valueOf(w[2]);
                return new PlayerLoginEvent(player, result, result == PlayerLoginEvent.Result.KICK_FULL ? "The server is full"
                        : result == PlayerLoginEvent.Result.KICK_WHITELIST ? "You are not whitelisted" : "");
            case "death":
                EntityDamageEvent.DamageCause cause = EntityDamageEvent.DamageCause.valueOf(w[2]);
                player.setLastDamageCause(w.length == 3 ? new EntityDamageEvent(cause) : new EntityDamageByEntityEvent(damager(w), cause));
                return new PlayerDeathEvent(player, w[1] + " died");
            default:
                throw new IllegalArgumentException(w[0]);
        }
    }

    private static Entity damager(String[] w) {
        EntityType type = EntityType.valueOf(w[3]);
        if (type == EntityType.PLAYER) {
            return new Player(w[4], Material.valueOf(w[5]));
        }
        return type == EntityType.SKELETON ? new Skeleton(Skeleton.SkeletonType.valueOf(w[4])) : new Entity(type);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            Event event;
            try {
                event = parse(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                out.println(USAGE);
                continue;
            }
            server.getPluginManager().callEvent(event);
            out.println(event.getMessage());
        }
    }
}
