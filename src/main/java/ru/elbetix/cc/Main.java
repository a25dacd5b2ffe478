/*
 * On enable, keeps itself in a static field for getInstance, saves the default config and
 * registers a CooldownListener for events.
 */
package ru.elbetix.cc;

import org.bukkit.plugin.java.JavaPlugin;

import ru.elbetix.cc.listeners.CooldownListener;

public class Main extends JavaPlugin {

    private static Main instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CooldownListener(), this);
    }

    /**
     * Returns null until onEnable has run.
     */
    public static Main getInstance() {
        return instance;
    }
}
