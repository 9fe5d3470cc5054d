// Stand-in for Bukkit's JavaPlugin: its config file, read with Typesafe Config.
package org.bukkit.plugin.java;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {
    public File config;

    public abstract void onEnable();

    public void onDisable() {
    }

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        try {
            if (!config.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Parses the file anew on every call, unlike Bukkit, which caches a loaded configuration.
     */
    public Config getConfig() {
        return ConfigFactory.parseFile(config);
    }
}
