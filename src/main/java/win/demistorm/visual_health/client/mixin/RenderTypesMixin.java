/*
 * Rewrites the texture argument of the listed RenderType factory methods before they build their
 * render type, so entity textures can be replaced at render time. A corpse compatibility swap is
 * tried first, then a health-based swap for the entity that EntityHealthTracker reports as
 * currently rendering. The health path only acts while the tracker holds an entity when the render
 * type is requested; otherwise the texture passes through unchanged.
 */
package win.demistorm.visual_health.client.mixin;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import win.demistorm.visual_health.client.compat.CorpseCompat;
import win.demistorm.visual_health.client.damagestate.EntityHealthTracker;
import win.demistorm.visual_health.client.renderer.TextureSwapHelper;

/**
 * 使用ModifyVariable在RenderType方法的HEAD处修改参数
 * 使用 argsOnly = true 确保只修改参数,不修改局部变量
 */
@Mixin(value = RenderType.class, priority = 1100)
public class RenderTypesMixin {

    /**
     * With index 0 and argsOnly, the hook replaces only the first parameter, the ResourceLocation,
     * in every listed method; the two float arguments of energySwirl are left as they are.
     */
    @ModifyVariable(
        method = {
            "entitySolid(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "eyes(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "energySwirl(Lnet/minecraft/resources/ResourceLocation;FF)Lnet/minecraft/client/renderer/RenderType;",
            "entitySmoothCutout(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "itemEntityTranslucentCull(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityCutout(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityDecal(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityNoOutline(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "armorCutoutNoCull(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityShadow(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entitySolidZOffsetForward(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityCutoutNoCull(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityCutoutNoCullZOffset(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityTranslucent(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;",
            "entityTranslucentEmissive(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraft/client/renderer/RenderType;"
        },
        at = @At("HEAD"),
        index = 0,
        argsOnly = true
    )
    private static ResourceLocation visualhealth$swapTexture(ResourceLocation texture) {
        // 优先检查corpse compat
        ResourceLocation corpseResult = CorpseCompat.swapCorpseTexture(texture);
        // A non-null corpse result wins outright, so the health-based swap is never consulted for
        // that texture.
        if (corpseResult != null) {
            return corpseResult;
        }
        
        // 然后检查正常的health texture swap
        LivingEntity entity = EntityHealthTracker.getCurrentRenderEntity();
        // With no current render entity, no health state exists to pick a texture from, so the
        // original texture is kept.
        if (entity == null) return texture;
        
        ResourceLocation swapped = TextureSwapHelper.swapTexture(texture, entity);
        // A null from the helper means it has no replacement; returning the input leaves the
        // render type as it would have been.
        return swapped != null ? swapped : texture; // 不为null则使用替换后的纹理
    }
}
