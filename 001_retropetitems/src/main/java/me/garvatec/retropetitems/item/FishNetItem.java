/*
 * Container item that accepts only WaterAnimal targets. The blacklist and owner checks, and all
 * storing and releasing, come from the base class.
 */
package me.garvatec.retropetitems.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.WaterAnimal;

public class FishNetItem extends AbstractEntityContainerItem {

    public FishNetItem(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isEntityTypeAllowed(LivingEntity target) {
        return target instanceof WaterAnimal;
    }
}
