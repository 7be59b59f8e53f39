/*
 * Keeps one static, unsynchronized slot for the living entity being rendered, which is set at the
 * start of a render call and cleared at its end.
 */
package win.demistorm.visual_health.client.damagestate;

import net.minecraft.world.entity.LivingEntity;

/** The living entity being rendered, or null. */
public final class EntityHealthTracker {
    private static LivingEntity currentRenderEntity;

    public static LivingEntity getCurrentRenderEntity() {
        return currentRenderEntity;
    }

    public static void setCurrentRenderEntity(LivingEntity entity) {
        currentRenderEntity = entity;
    }
}
