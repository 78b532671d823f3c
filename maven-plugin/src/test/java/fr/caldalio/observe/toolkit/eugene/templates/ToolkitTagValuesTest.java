/*
 * Checks how ToolkitTagValues reads tags off eugene model elements: a numeric selected tag, a
 * parent name, a form tag looked up on the class and then its package, an absent open tag, and a
 * selected tag that is not a number.
 */
package fr.caldalio.observe.toolkit.eugene.templates;

import org.junit.Assert;
import org.junit.Test;
import org.nuiton.eugene.models.object.xml.ObjectModelClassImpl;
import org.nuiton.eugene.models.object.xml.ObjectModelPackageImpl;

public class ToolkitTagValuesTest {

    @Test
    public void readsTheTagsOfAModelClass() {
        ToolkitTagValues tagValues = new ToolkitTagValues();
        ObjectModelClassImpl tripDto = new ObjectModelClassImpl();
        tripDto.setName("TripDto");
        // Tag values are strings; "2" must come back as the int 2.
        tripDto.addTagValue("selected", "2");
        tripDto.addTagValue("selectedParent", "ProgramDto");
        ObjectModelPackageImpl aPackage = new ObjectModelPackageImpl();
        aPackage.addTagValue("form", "Trip");

        Assert.assertEquals(2, tagValues.getSelectedTagValue(tripDto));
        Assert.assertEquals("ProgramDto", tagValues.getSelectedParentTagValue(tripDto));
        // form falls back on the package when the class has none
        Assert.assertEquals("Trip", tagValues.getFormTagValue(tripDto, aPackage));
        // an absent open tag reads as -1, which callers take as "not open"
        Assert.assertEquals(-1, tagValues.getOpenTagValue(tripDto));
    }

    /**
     * A selected tag that does not parse as an integer must surface as NumberFormatException
     * rather than a default value.
     */
    @Test(expected = NumberFormatException.class)
    public void aSelectedTagThatIsNoNumberFails() {
        ObjectModelClassImpl dto = new ObjectModelClassImpl();
        dto.addTagValue("selected", "yes");
        new ToolkitTagValues().getSelectedTagValue(dto);
    }
}
