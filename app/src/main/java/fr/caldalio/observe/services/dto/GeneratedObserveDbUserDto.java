/*
 * Describes a database login by name and role, as a bean that fires a property change event from
 * each setter.
 */
package fr.caldalio.observe.services.dto;

import fr.caldalio.observe.services.dto.constants.ObserveDbRole;

import org.jdesktop.beans.AbstractBean;

public abstract class GeneratedObserveDbUserDto extends AbstractBean implements ObserveDto {

    private static final long serialVersionUID = 592943678383658885L;

    public static final String PROPERTY_NAME = "name";

    public static final String PROPERTY_ROLE = "role";

    protected String name;

    /**
     * One of administrator, writer, reader or none, or null while unset.
     */
    protected ObserveDbRole role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String oldValue = getName();
        this.name = name;
        firePropertyChange(PROPERTY_NAME, oldValue, name);
    }

    public ObserveDbRole getRole() {
        return role;
    }

    public void setRole(ObserveDbRole role) {
        ObserveDbRole oldValue = getRole();
        this.role = role;
        firePropertyChange(PROPERTY_ROLE, oldValue, role);
    }
}
