package fr.caldalio.observe.ui.content.open;

import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.ui.content.ContentUIModel;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * State of the screen of a trip, route or activity: besides the edit modes, whether the closed
 * data may be reopened, and whether it is historical data (kept as entered under earlier rules, so
 * it may be closed even when the present rules find it invalid).
 */
public class ContentOpenableUIModel<E extends TopiaEntity & OpenableEntity> extends ContentUIModel<E> {

    private static final long serialVersionUID = 1L;

    protected boolean canReopen;

    protected boolean historicalData;

    public ContentOpenableUIModel(Class<E> beanType) {
        super(beanType);
    }

    public boolean isCanReopen() {
        return canReopen;
    }

    public void setCanReopen(boolean canReopen) {
        boolean oldValue = this.canReopen;
        this.canReopen = canReopen;
        firePropertyChange("canReopen", oldValue, canReopen);
    }

    public boolean isHistoricalData() {
        return historicalData;
    }

    public void setHistoricalData(boolean historicalData) {
        boolean oldValue = this.historicalData;
        this.historicalData = historicalData;
        firePropertyChange("historicalData", oldValue, historicalData);
    }
}
