/*
 * Declares the contract of a hooks composition entity: nullable Integer proportion and hookOffset
 * plus HookType and HookSize references, with constants holding each property's name.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity HooksComposition; the PROPERTY_ constants name its properties.
 */
public interface HooksComposition extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * Each constant must equal the literal property name used in the implementing accessors and
     * visitor calls.
     */
    String PROPERTY_PROPORTION = "proportion";

    String PROPERTY_HOOK_OFFSET = "hookOffset";

    String PROPERTY_HOOK_TYPE = "hookType";

    String PROPERTY_HOOK_SIZE = "hookSize";

    void setProportion(Integer proportion);

    Integer getProportion();

    void setHookOffset(Integer hookOffset);

    Integer getHookOffset();

    void setHookType(HookType hookType);

    HookType getHookType();

    void setHookSize(HookSize hookSize);

    HookSize getHookSize();
}
