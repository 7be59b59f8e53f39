/*
 * Drives the hooks the way a render call would: it records the entity, lets RenderTypesMixin's
 * swap handler pick a texture, then clears the entity. The tests check stage choice, the unshipped
 * fallback, an untracked call and the corpse case.
 */
package win.demistorm.visual_health.client.mixin;

import static org.junit.Assert.assertEquals;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import de.maxhenkel.corpse.entities.DummyPlayer;
import org.junit.Test;

/** The example: does the game's part of a render call. */
public class RenderExampleTest {
    private static final String ZOMBIE = "textures/entity/zombie/zombie.png";

    /**
     * args[0] is the texture path, and args[1] is either corpse or the health, with args[2] as the
     * max health.
     */
    public static void main(String[] args) throws Exception {
        LivingEntity entity = args[1].equals("corpse") ? new DummyPlayer()
            : new LivingEntity(Float.parseFloat(args[1]), Float.parseFloat(args[2]));
        System.out.println(render(args[0], entity));
    }

    /**
     * The order matters because draw reads the tracked entity, so it must run between track and
     * untrack.
     */
    static String render(String path, LivingEntity entity) throws Exception {
        var renderer = new LivingEntityRendererMixin();
        call(renderer, "visualhealth$trackEntity", LivingEntity.class, entity);
        String drawn = draw(path);
        call(renderer, "visualhealth$untrackEntity", LivingEntity.class, entity);
        return drawn;
    }

    static String draw(String path) throws Exception {
        var texture = call(new RenderTypesMixin(), "visualhealth$swapTexture", ResourceLocation.class, ResourceLocation.fromNamespaceAndPath("minecraft", path));
        return ((ResourceLocation) texture).getPath();
    }

    /**
     * The handlers are private, so they are reached by reflection with setAccessible.
     */
    static Object call(Object mixin, String handler, Class<?> type, Object arg) throws Exception {
        var method = mixin.getClass().getDeclaredMethod(handler, type);
        method.setAccessible(true);
        return method.invoke(mixin, arg);
    }

    @Test
    public void drawsTheDamagedVariantWhereShipped() throws Exception {
        var entity = new LivingEntity(15, 20);
        assertEquals("textures/entity/zombie/zombie_damaged_1.png", render(ZOMBIE, entity));
        // No skeleton variant is shipped, so the original path is expected.
        assertEquals("textures/entity/skeleton/skeleton.png", render("textures/entity/skeleton/skeleton.png", entity));
        assertEquals("textures/entity/zombie/zombie_damaged_3.png", render(ZOMBIE, new LivingEntity(0, 20)));
        // No entity is tracked outside render, so the original path is expected.
        assertEquals(ZOMBIE, draw(ZOMBIE));
    }

    @Test
    public void drawsACorpseAtTheLastStage() throws Exception {
        // The dummy player has full health, yet stage 3 is expected through the corpse check.
        assertEquals("textures/entity/player/wide/steve_damaged_3.png", render("textures/entity/player/wide/steve.png", new DummyPlayer()));
    }
}
