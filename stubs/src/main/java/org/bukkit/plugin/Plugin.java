// Stand-in for Bukkit's Plugin; not Bukkit's code.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    FileConfiguration getConfig();

    Server getServer();
}
