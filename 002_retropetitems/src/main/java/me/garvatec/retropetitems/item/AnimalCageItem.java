/*
 * A container item in the mod tab that accepts only AnimalEntity instances. The player argument
 * plays no part in the check.
 */
package me.garvatec.retropetitems.item;

import me.garvatec.retropetitems.MCTItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class AnimalCageItem extends AbstractEntityContainerItem {
    public AnimalCageItem() {
        super(new Properties().func_200917_a(1).func_200916_a(MCTItems.ITEM_GROUP));
    }

    @Override
    public boolean isEntityAllowed(PlayerEntity user, Entity entity) {
        return entity instanceof AnimalEntity;
    }
}
