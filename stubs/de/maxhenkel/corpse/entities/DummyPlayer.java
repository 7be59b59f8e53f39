package de.maxhenkel.corpse.entities;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for the corpse mod's dummy player. */
public class DummyPlayer extends LivingEntity {
    public DummyPlayer() {
        super(20, 20);
    }
}
