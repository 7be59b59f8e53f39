/*
 * Maps missing health to a damage stage and builds the matching _damaged_N texture only when that
 * file exists on the classpath, and returns null otherwise.
 */
package win.demistorm.visual_health.client.renderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** Damaged texture variants for a health, where shipped. */
public final class TextureSwapHelper {
    public static final int LAST_STAGE = 3;

    public static ResourceLocation swapTexture(ResourceLocation texture, LivingEntity entity) {
        // Health 15 of 20 gives (1 - 0.75) * 4 = 1, health 0 gives 4, which is clamped to 3, and
        // full health gives 0, so no swap.
        int stage = (int) ((1 - entity.getHealth() / entity.getMaxHealth()) * 4);
        return stage > 0 ? variantFor(texture, Math.min(stage, LAST_STAGE)) : null;
    }

    public static ResourceLocation variantFor(ResourceLocation texture, int stage) {
        String path = texture.getPath().replace(".png", "_damaged_" + stage + ".png");
        // Looks for /assets/<namespace>/<path> as a classpath resource.
        if (TextureSwapHelper.class.getResource("/assets/" + texture.getNamespace() + "/" + path) == null) return null;
        return ResourceLocation.fromNamespaceAndPath(texture.getNamespace(), path);
    }
}
