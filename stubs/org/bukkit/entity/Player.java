// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public interface Player {

    String getName();

    default boolean hasPermission(String permission) {
        // Unlike Bukkit, this checks for a name:permission entry in the comma-separated grants
        // system property.
        return ("," + System.getProperty("grants") + ",").contains("," + getName() + ":" + permission + ",");
    }

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
