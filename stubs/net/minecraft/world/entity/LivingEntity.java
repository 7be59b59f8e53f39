package net.minecraft.world.entity;

/** Stand-in for Minecraft's LivingEntity. */
public class LivingEntity {
    /**
     * Health is fixed here, unlike Minecraft's.
     */
    private final float health;
    private final float maxHealth;

    public LivingEntity(float health, float maxHealth) {
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float getHealth() { return health; }

    public float getMaxHealth() { return maxHealth; }
}
