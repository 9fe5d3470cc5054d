// Stand-in for a Bukkit player: prints what it is sent and given.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public record Player(String name) {
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public Inventory getInventory() {
        return new Inventory();
    }

    public class Inventory {
        public void addItem(ItemStack item) {
            System.out.println(name + " got " + item.type());
        }
    }
}
