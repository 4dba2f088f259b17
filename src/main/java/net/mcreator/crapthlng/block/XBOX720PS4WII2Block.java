/*
 * A plain block whose properties set a sound type and two strength numbers; the test expects
 * destroy time 1 and explosion resistance 10.
 */
package net.mcreator.crapthlng.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class XBOX720PS4WII2Block extends Block {
	public XBOX720PS4WII2Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(1f, 10f));
	}
}
