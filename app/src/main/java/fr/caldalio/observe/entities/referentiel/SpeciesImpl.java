/*
 * Species entity that passes each non-null length and weight bound through
 * NumberUtil.roundTwoDigits before the inherited setter stores it and fires its events.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.util.NumberUtil;

public class SpeciesImpl extends SpeciesAbstract {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	@Override
	public void setMinLength(Float minLength) {
		// Null skips the rounding call and is stored as null; the other three setters use the same
		// check.
		if (minLength != null) {
			minLength = NumberUtil.roundTwoDigits(minLength);
		}
		super.setMinLength(minLength);
	}

	@Override
	public void setMaxLength(Float maxLength) {
		if (maxLength != null) {
			maxLength = NumberUtil.roundTwoDigits(maxLength);
		}
		super.setMaxLength(maxLength);
	}

	@Override
	public void setMinWeight(Float minWeight) {
		if (minWeight != null) {
			minWeight = NumberUtil.roundTwoDigits(minWeight);
		}
		super.setMinWeight(minWeight);
	}

	@Override
	public void setMaxWeight(Float maxWeight) {
		if (maxWeight != null) {
			maxWeight = NumberUtil.roundTwoDigits(maxWeight);
		}
		super.setMaxWeight(maxWeight);
	}
}
