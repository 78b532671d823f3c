/*
 * Abstract base of the target sample dto that adds two observable properties, nature and
 * discarded, to the commentable dto. Each setter reads the current value through its getter,
 * stores the new one, then calls the inherited firePropertyChange with the property's name
 * constant, the old value and the new value.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

public abstract class GeneratedTargetSampleDto extends CommentableDto {

    private static final long serialVersionUID = 7304103095930906670L;

    public static final String PROPERTY_NATURE = "nature";

    public static final String PROPERTY_DISCARDED = "discarded";

    protected String nature;

    protected Boolean discarded;

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        String oldValue = getNature();
        this.nature = nature;
        firePropertyChange(PROPERTY_NATURE, oldValue, nature);
    }

    public Boolean getDiscarded() {
        return discarded;
    }

    public void setDiscarded(Boolean discarded) {
        Boolean oldValue = getDiscarded();
        this.discarded = discarded;
        firePropertyChange(PROPERTY_DISCARDED, oldValue, discarded);
    }
}
