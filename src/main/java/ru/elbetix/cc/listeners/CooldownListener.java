/*
 * Cancels a player's command while a cooldown from CooldownUtil is still running and tells them
 * the remaining time; otherwise it starts a fresh cooldown. Config is reloaded on every command
 * before any check.
 */
package ru.elbetix.cc.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import ru.elbetix.cc.Main;
import ru.elbetix.cc.utils.CooldownUtil;
import ru.elbetix.cc.utils.IntegerUtil;

public class CooldownListener implements Listener {

    @EventHandler
    public void onCooldownCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        // Takes the first word and drops the leading slash, so "/Home set" gives "Home"; the case
        // is kept for the permission check.
        String command = e.getMessage().split(" ")[0].substring(1);

        Main.getInstance().reloadConfig();

        if (!CooldownUtil.hasCooldownCommand(command)) {
            return;
        }

        if (player.hasPermission("mcc.bypass." + command)) {
            return;
        }

        // Seconds are truncated, so 800 ms left reads as 0 and the command passes.
        if (CooldownUtil.hasCooldown(player, command) && CooldownUtil.getSecondsLeft(player, command) > 0) {
            final String msg = Main.getInstance().getConfig().getString("CooldownMessage");

            player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    String.format(msg, IntegerUtil.toTime(CooldownUtil.getSecondsLeft(player, command)))));

            e.setCancelled(true);
            return;
        }

        CooldownUtil.putCooldown(player, command, CooldownUtil.getCommandCooldown(command));
    }
}
