// Stand-in for Bukkit's EventPriority, lowest first; not Bukkit's code.
package org.bukkit.event;

/**
 * Only two of Bukkit's six priorities.
 */
public enum EventPriority {
    NORMAL, HIGH
}
