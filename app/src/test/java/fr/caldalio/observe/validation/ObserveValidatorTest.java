/*
 * Checks that a validator for LengthWeightParameter reports each required property left null as an
 * error, ignores properties already set, and turns valid once the missing ones are filled.
 */
package fr.caldalio.observe.validation;

import fr.caldalio.observe.entities.referentiel.LengthWeightParameter;
import fr.caldalio.observe.entities.referentiel.LengthWeightParameterImpl;
import fr.caldalio.observe.entities.referentiel.OceanImpl;
import fr.caldalio.observe.entities.referentiel.SexImpl;
import fr.caldalio.observe.entities.referentiel.SpeciesImpl;

import org.junit.Test;
import org.nuiton.validator.NuitonValidatorScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The not-null rule of the validator, from the entity model's not-null lists.
 */
public class ObserveValidatorTest {

    @Test
    public void aNotNullPropertyLeftEmptyIsAnErrorUntilFilled() {
        // The second argument names the validation context, n1-create here.
        ObserveValidator<LengthWeightParameter> validator = ObserveValidator.newValidator(LengthWeightParameter.class, "n1-create");
        LengthWeightParameter bean = new LengthWeightParameterImpl();
        // Ocean is set before the bean is attached, so species and sex are the only user-facing
        // properties missing.
        bean.setOcean(new OceanImpl());
        validator.setBean(bean);
        assertFalse(validator.isValid());
        assertEquals(NuitonValidatorScope.ERROR, validator.getFieldScope("species"));
        assertEquals(NuitonValidatorScope.ERROR, validator.getFieldScope("sex"));
        assertNull(validator.getFieldScope("ocean"));
        // lastUpdateDate, also in the list, is stamped on save and not asked of the user
        assertNull(validator.getFieldScope("lastUpdateDate"));

        // The properties are set on the bean already attached, without calling setBean again, and
        // that is enough for isValid to turn true and for isChanged to report the edit.
        bean.setSpecies(new SpeciesImpl());
        bean.setSex(new SexImpl());
        assertTrue(validator.isValid());
        assertTrue(validator.isChanged());
    }
}
