// Stand-in for Bukkit's ChatColor: only the translation of alternate colour codes; not Bukkit's code.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "(?i)([0-9a-fk-or])").matcher(text)
                .replaceAll(m -> "\u00A7" + m.group(1).toLowerCase());
    }
}
