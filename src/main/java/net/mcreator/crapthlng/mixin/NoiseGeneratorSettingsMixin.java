/*
 * Wraps NoiseGeneratorSettings.surfaceRule so that, once setcrap_thlngDimensionTypeReference has
 * stored a dimension type holder, the rule it returns is passed through
 * CrapThlngModBiomes.adaptSurfaceRule with that holder. Before the setter runs, the original rule
 * comes back unchanged.
 */
package net.mcreator.crapthlng.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.crapthlng.init.CrapThlngModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements CrapThlngModBiomes.CrapThlngModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> crap_thlng_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// The adaptation is redone on every call and not cached, so a later setter call changes
		// what the calls after it return.
		if (crap_thlng_dimensionTypeReference != null)
			retval = CrapThlngModBiomes.adaptSurfaceRule(retval, crap_thlng_dimensionTypeReference);
		return retval;
	}

	@Override
	public void setcrap_thlngDimensionTypeReference(Holder<DimensionType> dimensionType) {
		crap_thlng_dimensionTypeReference = dimensionType;
	}
}
