/*
 * Keeps absolute expiry times in epoch milliseconds in a static map, keyed by lowercased player
 * name and then lowercased command. Cooldown lengths come from the "Cooldowns" config section.
 */
package ru.elbetix.cc.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

import ru.elbetix.cc.Main;

public class CooldownUtil {

    private static Map<String, Map<String, Long>> cooldowns = new HashMap<>();

    public static boolean hasCooldown(Player player, String cmd) {
        return cooldowns.getOrDefault(player.getName().toLowerCase(), new HashMap<>()).containsKey(cmd.toLowerCase());
    }

    public static void putCooldown(Player player, String cmd, int seconds) {
        // The long multiplier keeps large second counts from overflowing int; 30 s at time T gives
        // T+30000.
        long mills = System.currentTimeMillis() + (seconds * 1000L);

        // getOrDefault hands back an unstored map for new players, so the put below is what saves
        // it.
        Map<String, Long> commands = cooldowns.getOrDefault(player.getName().toLowerCase(), new HashMap<>());
        commands.put(cmd.toLowerCase(), mills);

        cooldowns.put(player.getName().toLowerCase(), commands);
    }

    public static int getSecondsLeft(Player player, String cmd) {
        // A missing entry defaults to now, giving 0; 2500 ms left gives 2.
        return (int) ((cooldowns.getOrDefault(player.getName().toLowerCase(), new HashMap<>()).getOrDefault(cmd.toLowerCase(), System.currentTimeMillis()) - System.currentTimeMillis()) / 1000L);
    }

    public static int getCommandCooldown(String cmd) {
        // getInt yields 0 when the key is absent.
        return Main.getInstance().getConfig().getInt("Cooldowns." + cmd.toLowerCase());
    }

    public static boolean hasCooldownCommand(String cmd) {

        ConfigurationSection config = Main.getInstance().getConfig().getConfigurationSection("Cooldowns");
        Set<String> keys = config.getKeys(false);

        // The command is lowercased, so only lowercase config keys can match.
        if (keys != null && keys.contains(cmd.toLowerCase())) {
            return true;
        }

        return false;
    }
}
