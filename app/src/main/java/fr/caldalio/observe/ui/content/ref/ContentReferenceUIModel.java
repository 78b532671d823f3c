package fr.caldalio.observe.ui.content.ref;

import fr.caldalio.observe.entities.referentiel.ReferenceEntity;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of a referential screen: the entry selected in the list, and whether it is shown in the
 * detail view ({@code editing}).
 */
public class ContentReferenceUIModel<E extends ReferenceEntity> extends ContentUIModel<E> {

    private static final long serialVersionUID = 1L;

    protected E selectedBean;

    protected boolean editing;

    public ContentReferenceUIModel(Class<E> beanType) {
        super(beanType);
    }

    public E getSelectedBean() {
        return selectedBean;
    }

    public void setSelectedBean(E selectedBean) {
        E oldValue = this.selectedBean;
        this.selectedBean = selectedBean;
        firePropertyChange("selectedBean", oldValue, selectedBean);
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        boolean oldValue = this.editing;
        this.editing = editing;
        firePropertyChange("editing", oldValue, editing);
    }
}
