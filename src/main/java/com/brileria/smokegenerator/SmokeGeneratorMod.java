/*
 * Registers the smoke generator block, its item, its block entity type and two particle types
 * under the mod's namespace. All of this happens in static field initializers, so it runs when the
 * class is first loaded, in declaration order. onInitialize only adds the item to two creative
 * tabs. The private helpers turn a path into a registry key, hand prepared properties to a
 * factory, and register the result.
 */
package com.brileria.smokegenerator;

import com.brileria.smokegenerator.block.SmokeGeneratorBlock;
import com.brileria.smokegenerator.block.SmokeGeneratorBlockEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmokeGeneratorMod implements ModInitializer {
	public static final String MOD_ID = "smoke_generator";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Static fields initialize top to bottom. The block must therefore come before the item and
	 * the block entity type, because both read SMOKE_GENERATOR_BLOCK and would get null if moved
	 * above it. The properties let light through, and the three false predicates stop the block
	 * from conducting redstone, suffocating entities or blocking view.
	 */
	public static final Block SMOKE_GENERATOR_BLOCK = registerBlock(
		"smoke_generator",
		SmokeGeneratorBlock::new,
		BlockBehaviour.Properties.of()
			.strength(0.5F)
			.sound(SoundType.STONE)
			.noOcclusion()
			.isRedstoneConductor((state, level, pos) -> false)
			.isSuffocating((state, level, pos) -> false)
			.isViewBlocking((state, level, pos) -> false)
	);

	/**
	 * useBlockDescriptionPrefix makes the item take its translation key from the block, so one
	 * name serves both.
	 */
	public static final Item SMOKE_GENERATOR_ITEM = registerItem(
		"smoke_generator",
		properties -> new BlockItem(SMOKE_GENERATOR_BLOCK, properties.useBlockDescriptionPrefix())
	);

	/**
	 * The builder ties the block entity type to this block alone; SmokeGeneratorBlockEntity's
	 * constructor reads this field back.
	 */
	public static final BlockEntityType<SmokeGeneratorBlockEntity> SMOKE_GENERATOR_BLOCK_ENTITY = Registry.register(
		BuiltInRegistries.BLOCK_ENTITY_TYPE,
		id("smoke_generator"),
		FabricBlockEntityTypeBuilder.create(SmokeGeneratorBlockEntity::new, SMOKE_GENERATOR_BLOCK).build()
	);

	/**
	 * Only the types are registered here; SmokeGeneratorClientMod binds them to
	 * SmokeGeneratorParticle on the client.
	 */
	public static final SimpleParticleType VISIBLE_WHITE_SMOKE = registerParticle("visible_white_smoke");
	public static final SimpleParticleType VISIBLE_BLACK_SMOKE = registerParticle("visible_black_smoke");

	@Override
	public void onInitialize() {
		// These are listeners that run when each tab builds its contents, so the same item appears
		// in both the functional and redstone tabs.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS)
			.register((FabricCreativeModeTabOutput output) -> output.accept(SMOKE_GENERATOR_ITEM));
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS)
			.register((FabricCreativeModeTabOutput output) -> output.accept(SMOKE_GENERATOR_ITEM));
		LOGGER.info("Registered Smoke Generator Mod!");
	}

	/**
	 * For example, id("smoke_generator") gives smoke_generator:smoke_generator, which the block,
	 * item and block entity type all share in their separate registries.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	private static Block registerBlock(String path, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id(path));
		// The key has to be set on the properties before the factory runs, because the block is
		// built from those properties.
		Block block = blockFactory.apply(properties.setId(key));
		return Registry.register(BuiltInRegistries.BLOCK, key, block);
	}

	private static Item registerItem(String path, Function<Item.Properties, Item> itemFactory) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(path));
		Item item = itemFactory.apply(new Item.Properties().setId(key));
		if (item instanceof BlockItem blockItem) {
			// This puts the block-to-item entry into Item.BY_BLOCK, so lookups from the block find
			// this item. Plain items skip this step.
			blockItem.registerBlocks(Item.BY_BLOCK, item);
		}
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}

	private static SimpleParticleType registerParticle(String path) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, id(path), FabricParticleTypes.simple(true));
	}
}
