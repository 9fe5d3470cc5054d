/*
 * Plugin entry point that holds the config settings and the item pool, which ItemTimer reads
 * through the static instance. onEnable builds the pool, loads the config and registers this class
 * as a listener. The first player join then starts the timer.
 */
package me.piggy.randomitem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Randomitem extends JavaPlugin implements Listener {
    static Randomitem instance;
    Random random = new Random();
    ItemTimer itemTimer = new ItemTimer();
    List<Material> items = new ArrayList<>();
    int totaltime;
    boolean messages;
    String message;
    boolean started;
    @Override
    public void onEnable() {
        instance = this;
        // Keeps only materials that are items, leaving out AIR and names starting with LEGACY_.
        items.addAll(Arrays.stream(Material.values()).filter(m -> m.isItem() && m != Material.AIR && !m.name().startsWith("LEGACY_")).toList());
        // Writes the default config if none exists, so the reads below find values.
        saveDefaultConfig();
        totaltime = getConfig().getInt("time");
        messages = getConfig().getBoolean("messages");
        message = getConfig().getString("message");
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
    }
    @EventHandler
    public void playerjoin(PlayerJoinEvent e){
        // The timer starts only when exactly one player is online and it has not started yet; the
        // flag stops later joins from starting a second timer.
        if (!started && Bukkit.getOnlinePlayers().size() == 1){
            itemTimer.startTimer();
            started = true;
        }
    }
    public static Randomitem getInstance(){
        return instance;
    }
}
