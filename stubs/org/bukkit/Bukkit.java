// Stand-in for a Bukkit server.
package org.bukkit;

import com.typesafe.config.ConfigFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    static List<Player> players = new ArrayList<>();
    static BukkitScheduler scheduler = new BukkitScheduler();
    static Listener listener;

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * Keeps only the last listener, unlike Bukkit, which registers each one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        Bukkit.listener = listener;
    }

    public static void start(File pluginsFolder, String... names) throws Exception {
        var yml = ConfigFactory.parseResources("plugin.yml");
        var plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.config = new File(pluginsFolder, yml.getString("name") + "/config.yml");
        plugin.onEnable();
        for (String name : names) {
            players.add(new Player(name));
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every handler gets a join event whatever type it takes, unlike Bukkit, which
                    // dispatches by event type.
                    method.invoke(listener, new PlayerJoinEvent());
                }
            }
        }
    }

    public static void main(String[] names) throws Exception {
        start(new File("plugins"), names);
        while (true) {
            scheduler.tick();
            Thread.sleep(50);
        }
    }
}
