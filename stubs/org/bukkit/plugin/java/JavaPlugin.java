// Stand-in for Bukkit's JavaPlugin, config, server and plugin manager; main is the host.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Map<String, Object> config;
    private Listener listener;

    public abstract void onEnable();

    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Unlike Bukkit, which loads the config on the first getConfig call, this leaves it null until
     * reloadConfig runs.
     */
    public JavaPlugin getConfig() { return this; }
    /**
     * Unlike Bukkit, this copies no default config.yml.
     */
    public void saveDefaultConfig() { }
    /**
     * This keeps only one listener, while Bukkit registers every handler method.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public void reloadConfig() { config = load("config.yml"); }

    private static Map<String, Object> load(String name) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name));
    }

    private Object get(String path) {
        Object value = config;
        for (String key : path.split("\\.")) {
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) { return (String) get(path); }
    public int getInt(String path) { return (int) get(path); }

    public ConfigurationSection getConfigurationSection(String path) {
        Map<String, Object> section = (Map<String, Object>) get(path);
        // Ignores deep, while Bukkit also lists nested keys when deep is true.
        return deep -> section.keySet();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) load("plugin.yml").get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Method handler = plugin.listener.getClass().getMethod("onCooldownCommand", PlayerCommandPreprocessEvent.class);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(() -> words[0], words[1]);
            handler.invoke(plugin.listener, event);
            if (!event.isCancelled()) {
                System.out.println(words[0] + " ran " + words[1]);
            }
        }
    }
}
