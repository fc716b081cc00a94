// Stand-in for Minecraft's BrewingRecipeRegistry (class_1845) and its Builder (class_9665); fires Fabric's BUILD event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class class_1845 {
	record Recipe(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
	}

	private final List<Recipe> recipes;

	private class_1845(List<Recipe> recipes) {
		this.recipes = recipes;
	}

	public static class_1845 build() {
		class_9665 builder = new class_9665();
		// Only the water to awkward recipe is built in; Minecraft registers every vanilla potion
		// and item-conversion recipe.
		builder.method_59705(class_1847.field_8991, class_1802.field_8790, class_1847.field_8999);
		for (FabricBrewingRecipeRegistryBuilder.BuildCallback cb : FabricBrewingRecipeRegistryBuilder.BUILD.listeners()) cb.build(builder);
		return new class_1845(builder.recipes);
	}

	public class_1799 method_8078(class_1799 ingredient, class_1799 input) {
		class_1844 contents = input.method_57824(class_9334.field_49651);
		if (contents == null) return input;
		for (Recipe r : recipes) {
			if (contents.method_57401(r.input()) && ingredient.method_31574(r.ingredient())) return class_1844.method_57400(input.method_7909(), r.output());
		}
		return input;
	}

	public static class class_9665 {
		private final List<Recipe> recipes = new ArrayList<>();

		public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
			recipes.add(new Recipe(input, ingredient, output));
		}
	}
}
