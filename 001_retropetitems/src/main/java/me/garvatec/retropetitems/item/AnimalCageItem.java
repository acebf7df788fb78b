/*
 * Container item that accepts only Animal instances, in addition to the base class checks. Storing
 * and releasing are inherited.
 */
package me.garvatec.retropetitems.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;

public class AnimalCageItem extends AbstractEntityContainerItem {

    public AnimalCageItem(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isEntityTypeAllowed(LivingEntity target) {
        return target instanceof Animal;
    }
}
