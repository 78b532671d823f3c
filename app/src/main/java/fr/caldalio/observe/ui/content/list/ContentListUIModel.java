package fr.caldalio.observe.ui.content.list;

import fr.caldalio.observe.BinderService;
import fr.caldalio.observe.ui.content.ContentUIModel;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.util.beans.BinderModelBuilder;

/**
 * State of a list screen: the parent bean, the children listed under it ({@code data}), the one
 * selected, and whether a selected child may be reopened.
 */
public class ContentListUIModel<E extends TopiaEntity, C extends TopiaEntity> extends ContentUIModel<E> {

    private static final long serialVersionUID = 1L;

    protected final Class<C> childType;

    protected List<C> data = new ArrayList<>();

    protected C selectedData;

    protected boolean canReopen;

    public ContentListUIModel(Class<E> beanType, Class<C> childType) {
        super(beanType);
        this.childType = childType;
    }

    /**
     * @return the binder that copies the parent with what its list shows when the screen opens,
     * or {@code null} to copy it whole
     */
    protected BinderModelBuilder<E, E> createOpeningBinder(BinderService binderService, String binderName) {
        return null;
    }

    public Class<C> getChildType() {
        return childType;
    }

    public List<C> getData() {
        return data;
    }

    public void setData(List<C> data) {
        boolean oldEmpty = isEmpty();
        this.data = data == null ? new ArrayList<>() : data;
        firePropertyChange("data", null, this.data);
        firePropertyChange("empty", oldEmpty, isEmpty());
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public C getSelectedData() {
        return selectedData;
    }

    public void setSelectedData(C selectedData) {
        C oldValue = this.selectedData;
        this.selectedData = selectedData;
        firePropertyChange("selectedData", oldValue, selectedData);
    }

    public boolean isCanReopen() {
        return canReopen;
    }

    public void setCanReopen(boolean canReopen) {
        boolean oldValue = this.canReopen;
        this.canReopen = canReopen;
        firePropertyChange("canReopen", oldValue, canReopen);
    }
}
