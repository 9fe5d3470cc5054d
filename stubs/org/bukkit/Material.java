// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
    STONE, DIAMOND, BREAD, AIR, WATER, LEGACY_STONE;

    public boolean isItem() {
        return this != WATER;
    }
}
