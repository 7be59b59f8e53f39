/*
 * Picks the last-stage damaged texture for corpse-mod entities regardless of their health; null
 * means no swap.
 */
package win.demistorm.visual_health.client.compat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import win.demistorm.visual_health.client.damagestate.EntityHealthTracker;
import win.demistorm.visual_health.client.renderer.TextureSwapHelper;

/** Draws the corpse mod's corpses at the last damage stage. */
public final class CorpseCompat {
    public static ResourceLocation swapCorpseTexture(ResourceLocation texture) {
        LivingEntity entity = EntityHealthTracker.getCurrentRenderEntity();
        // The package prefix is tested on the runtime class name, so having no tracked entity or
        // any other class gives null, as does an unshipped variant below.
        if (entity == null || !entity.getClass().getName().startsWith("de.maxhenkel.corpse.")) return null;
        return TextureSwapHelper.variantFor(texture, TextureSwapHelper.LAST_STAGE);
    }
}
