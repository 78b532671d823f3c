/*
 * Holds one hook entry of a composition: a proportion, a hook offset, and references to a hook
 * type and a hook size. Every setter reads the old value through its getter, stores the new one,
 * and passes the name with the old and new values to the inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

public abstract class GeneratedHooksCompositionDto extends DataDto {

    /**
     * Part of the serialized form: changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 4245512424653662619L;

    public static final String PROPERTY_PROPORTION = "proportion";

    public static final String PROPERTY_HOOK_OFFSET = "hookOffset";

    public static final String PROPERTY_HOOK_TYPE = "hookType";

    public static final String PROPERTY_HOOK_SIZE = "hookSize";

    /**
     * Both numbers are boxed Integers, so null is allowed and is the value until set. No range is
     * enforced on proportion or offset.
     */
    protected Integer proportion;

    protected Integer hookOffset;

    /**
     * The types here are written fully qualified because HookTypeDto and HookSizeDto are not
     * imported. Shortening them requires adding those imports first.
     */
    protected fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> hookType;

    protected fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> hookSize;

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        Integer oldValue = getProportion();
        this.proportion = proportion;
        firePropertyChange(PROPERTY_PROPORTION, oldValue, proportion);
    }

    public Integer getHookOffset() {
        return hookOffset;
    }

    public void setHookOffset(Integer hookOffset) {
        Integer oldValue = getHookOffset();
        this.hookOffset = hookOffset;
        firePropertyChange(PROPERTY_HOOK_OFFSET, oldValue, hookOffset);
    }

    public fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> getHookType() {
        return hookType;
    }

    public void setHookType(fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> hookType) {
        // The old value comes from getHookType, so a subclass override of that getter decides what
        // is reported as old.
        fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookTypeDto> oldValue = getHookType();
        this.hookType = hookType;
        firePropertyChange(PROPERTY_HOOK_TYPE, oldValue, hookType);
    }

    public fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> getHookSize() {
        return hookSize;
    }

    public void setHookSize(fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> hookSize) {
        fr.caldalio.observe.services.dto.referential.ReferentialReference<fr.caldalio.observe.services.dto.referential.longline.HookSizeDto> oldValue = getHookSize();
        this.hookSize = hookSize;
        firePropertyChange(PROPERTY_HOOK_SIZE, oldValue, hookSize);
    }
}
