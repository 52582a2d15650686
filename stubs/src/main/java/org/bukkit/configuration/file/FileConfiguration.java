// Stand-in for Bukkit's FileConfiguration: reads YAML with SnakeYAML, dotted paths into sections; not Bukkit's code.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's abstract class, parses a stream once and keeps no defaults.
 */
public class FileConfiguration {

    private final Object root;

    public FileConfiguration(InputStream in) {
        root = in == null ? null : new Yaml().load(in);
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
