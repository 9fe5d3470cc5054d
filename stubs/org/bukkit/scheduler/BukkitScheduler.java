// Stand-in for Bukkit's scheduler: repeating tasks run on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
    long tick;
    List<Runnable> tasks = new ArrayList<>();

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
        long start = tick + Math.max(delay, 1);
        tasks.add(() -> {
            if (tick >= start && (tick - start) % period == 0) {
                task.run();
            }
        });
        return tasks.size() - 1;
    }

    /**
     * An unknown id throws here, since ids are list indices, unlike Bukkit, which ignores it.
     */
    public void cancelTask(int id) {
        tasks.set(id, () -> {
        });
    }

    public void tick() {
        tick++;
        for (Runnable task : new ArrayList<>(tasks)) {
            task.run();
        }
    }
}
