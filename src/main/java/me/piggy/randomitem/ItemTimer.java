/*
 * Counts down once per second on the server thread from the plugin's configured total time, then
 * gives every online player one random item and starts over. When messages are enabled, players
 * get a notice at 30, 10 and 5 seconds left and on receipt. startTimer reads the shared settings
 * from the plugin instance, so the plugin must be enabled first. stoptimer cancels whatever task
 * id was stored last.
 */
package me.piggy.randomitem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitScheduler;

public class ItemTimer {
    int taskID;
    int time;
    public void startTimer(){
        time =  Randomitem.getInstance().totaltime;
        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
        // Delay 0 and period 20 ticks give one run per second, starting right away.
        taskID = scheduler.scheduleSyncRepeatingTask(Randomitem.getInstance(), new Runnable() {

            @Override
            public void run() {

                if (time == 0){
                    if (Randomitem.getInstance().messages){
                        for (Player p : Bukkit.getOnlinePlayers()){
                            p.sendMessage(ChatColor.GREEN + "Received Item!");
                        }
                    }
                    for (Player p : Bukkit.getOnlinePlayers()){
                        // The index lies in [0, size), so an empty item list would make nextInt
                        // throw.
                        ItemStack item = new ItemStack(Randomitem.getInstance().items.get(Randomitem.getInstance().random.nextInt(Randomitem.getInstance().items.size())));
                        p.getInventory().addItem(item);
                    }
                    // The running task is cancelled before a new one is scheduled, so only one
                    // countdown is active; startTimer also resets time.
                    stoptimer();
                    startTimer();
                    return;
                }
                if (Randomitem.getInstance().messages){
                    if (time == 30 || time == 10 || time == 5){
                        for (Player p : Bukkit.getOnlinePlayers()){
                            p.sendMessage(ChatColor.GREEN + Randomitem.getInstance().message.replace("%time%", String.valueOf(time)));
                        }
                    }
                }
                // With totaltime 3, runs see 3, 2, 1, 0, so items arrive three seconds after
                // start.
                time = time -1;
            }
        }, 0L, 20L);

    }
    public void stoptimer(){
        Bukkit.getScheduler().cancelTask(taskID);
    }
}
