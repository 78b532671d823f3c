/*
 * Exercises the two referential-enabled checks with a stub reference whose only state is its
 * enabled flag. The single-value check reads its reference out of a one-element array through a
 * getter lambda and reports on the warning scope. The collection check reads the list itself and
 * reports on the error scope.
 */
package fr.caldalio.observe.validation.validator.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;

import io.ultreia.java4all.validation.api.NuitonValidatorScope;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class CheckReferentialIsEnabledTest {

    private static Reference reference(boolean enabled) {
        return new Reference(enabled);
    }

    @Test
    public void aDisabledReferentialFailsAndAnEmptyFieldPasses() {
        CheckReferentialIsEnabledOnWarningScope<Reference[], Reference> check = new CheckReferentialIsEnabledOnWarningScope<>("vessel", holder -> holder[0]);

        Assert.assertEquals(NuitonValidatorScope.WARNING, check.getScope());
        Assert.assertTrue(check.isValid(new Reference[]{reference(true)}));
        Assert.assertFalse(check.isValid(new Reference[]{reference(false)}));
        // A null reference counts as valid, so an unset field is not reported by this check.
        Assert.assertTrue(check.isValid(new Reference[]{null}));
    }

    @Test
    public void aCollectionFailsOnItsFirstDisabledReferential() {
        CheckReferentialCollectionIsEnabledOnErrorScope<List<Reference>, Reference> check = new CheckReferentialCollectionIsEnabledOnErrorScope<>("species", holder -> holder);

        Assert.assertEquals(NuitonValidatorScope.ERROR, check.getScope());
        Assert.assertTrue(check.isValid(Arrays.asList(reference(true), reference(true))));
        // One disabled entry among enabled ones is enough to make the whole collection fail.
        Assert.assertFalse(check.isValid(Arrays.asList(reference(true), reference(false))));
        // An empty list has nothing to check and passes.
        Assert.assertTrue(check.isValid(List.of()));
    }

    /**
     * getId returns the same fixed value for every instance, so isEnabled is the only thing that
     * tells two stubs apart.
     */
    static class Reference implements ReferentialDtoReference<Object, Reference> {

        private final boolean enabled;

        Reference(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public String getId() {
            return "id";
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }
}
