/*
 * Holds a named binary content as a bean whose two setters fire property change events through
 * AbstractBean.
 */
package fr.caldalio.observe.services.dto;

import org.jdesktop.beans.AbstractBean;

public abstract class GeneratedDataFileDto extends AbstractBean implements ObserveDto {

    private static final long serialVersionUID = 5302009512475251218L;

    public static final String PROPERTY_CONTENT = "content";

    public static final String PROPERTY_NAME = "name";

    protected byte[] content;

    protected String name;

    /**
     * Returns the stored array itself, so editing its bytes changes this dto without passing
     * through setContent or firing any event.
     */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        byte[] oldValue = getContent();
        this.content = content;
        firePropertyChange(PROPERTY_CONTENT, oldValue, content);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String oldValue = getName();
        this.name = name;
        firePropertyChange(PROPERTY_NAME, oldValue, name);
    }
}
