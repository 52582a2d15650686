/*
 * On enable, writes the default config if none exists and builds both listeners; chatColors turns
 * &-codes into section-sign colour codes.
 */
package me.SelneVo.CustomMessagesPlus;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        new DeathListener(this);
        new LogListener(this);
    }

    public static String chatColors(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
