// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraftforge.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256869_ = ResourceKey.create(Registries.f_279569_, new ResourceLocation("tools_and_utilities"));

	static {
		// Only a lead fills this tab, unlike Minecraft's full list.
		ForgeRegistries.CREATIVE_MODE_TABS.register(f_256869_.location(), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.tools"))
				.m_257737_(() -> new ItemStack(Items.LEAD)).m_257501_((parameters, output) -> output.m_246326_(Items.LEAD)).m_257652_());
	}
}
