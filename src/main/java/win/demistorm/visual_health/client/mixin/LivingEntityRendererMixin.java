/*
 * Brackets each LivingEntityRenderer render call by recording its entity at the start and clearing
 * it at return, so texture code running in between can look up which entity is being drawn.
 */
package win.demistorm.visual_health.client.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import win.demistorm.visual_health.client.damagestate.EntityHealthTracker;

/** Hands the entity being rendered to EntityHealthTracker. */
@Mixin(targets = "net.minecraft.client.renderer.entity.LivingEntityRenderer")
public class LivingEntityRendererMixin {
    /**
     * JVM descriptor of render(LivingEntity, float, float, PoseStack, MultiBufferSource, int)
     * returning void.
     */
    private static final String RENDER = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V";

    @ModifyVariable(method = RENDER, at = @At("HEAD"), argsOnly = true)
    private LivingEntity visualhealth$trackEntity(LivingEntity entity) {
        EntityHealthTracker.setCurrentRenderEntity(entity);
        // Returned unchanged, since the hook is there only for its side effect.
        return entity;
    }

    /**
     * Clearing at return stops a finished entity from leaking into texture lookups made outside
     * any render call.
     */
    @ModifyVariable(method = RENDER, at = @At("RETURN"), argsOnly = true)
    private LivingEntity visualhealth$untrackEntity(LivingEntity entity) {
        EntityHealthTracker.setCurrentRenderEntity(null);
        return entity;
    }
}
