/*
 * Declares the mod's four blocks in a deferred register under the crap_thlng namespace. Each
 * RegistryObject is only a handle until REGISTRY is registered and the block registry fires.
 * Calling get() on MEAT, FERRARI, PROMISEDLAND or XBOX_720_PS_4_WII_2, as CrapThlngModBiomes does
 * when it builds surface rules, works only after that point.
 */
package net.mcreator.crapthlng.init;

import net.mcreator.crapthlng.block.FERRARIBlock;
import net.mcreator.crapthlng.block.MEATBlock;
import net.mcreator.crapthlng.block.PROMISEDLANDBlock;
import net.mcreator.crapthlng.block.XBOX720PS4WII2Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrapThlngModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "crap_thlng");
	public static final RegistryObject<Block> MEAT = REGISTRY.register("meat", MEATBlock::new);
	public static final RegistryObject<Block> FERRARI = REGISTRY.register("ferrari", FERRARIBlock::new);
	public static final RegistryObject<Block> PROMISEDLAND = REGISTRY.register("promisedland", PROMISEDLANDBlock::new);
	public static final RegistryObject<Block> XBOX_720_PS_4_WII_2 = REGISTRY.register("xbox_720_ps_4_wii_2", XBOX720PS4WII2Block::new);
}
