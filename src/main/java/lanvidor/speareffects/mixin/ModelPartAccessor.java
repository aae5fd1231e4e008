/*
 * Generates a getter, getCuboids, for class_630's field_3663 list of class_630.class_628 entries.
 */
package lanvidor.speareffects.mixin;

import java.util.List;

import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_630.class)
public interface ModelPartAccessor {
    @Accessor("field_3663")
    List<class_630.class_628> getCuboids();
}
