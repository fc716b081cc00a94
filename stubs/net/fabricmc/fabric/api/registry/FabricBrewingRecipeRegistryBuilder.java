// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: BUILD, fired when brewing recipes are built.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1845;

public final class FabricBrewingRecipeRegistryBuilder {
	public static final Event<BuildCallback> BUILD = new Event<>();

	public interface BuildCallback {
		void build(class_1845.class_9665 builder);
	}
}
