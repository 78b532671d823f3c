package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetLength;
import fr.caldalio.observe.entities.seine.TargetSample;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs the table of the lengths of one target sample of a seine set: the sample of the fish kept
 * on board, or of the discarded ones. The sample is made with its first length.
 */
public class TargetSampleUIHandler extends ContentTableUIHandler<SetSeine, TargetLength> {

    /** True for the sample of the discarded fish. */
    protected final boolean discarded;

    public TargetSampleUIHandler(TargetSampleUI ui, boolean discarded) {
        super(ui);
        this.discarded = discarded;
    }

    /** @return the sample of the set this screen shows, or null */
    protected TargetSample getSample(TopiaEntity set) {
        for (TargetSample sample : ((SetSeine) set).getTargetSample()) {
            if (Boolean.valueOf(discarded).equals(sample.getDiscarded())) {
                return sample;
            }
        }
        return null;
    }

    @Override
    protected Collection<TargetLength> getRows(TopiaEntity entity) {
        TargetSample sample = getSample(entity);
        return sample == null || sample.getTargetLength() == null ? new ArrayList<>() : sample.getTargetLength();
    }

    @Override
    protected void saveRows(AbstractObserveTopiaPersistenceContext context, TopiaEntity entity, Collection<TargetLength> children) {
        TargetSample sample = getSample(entity);
        if (sample == null) {
            if (getTableModel().isEmpty()) {
                return;
            }
            sample = getDao(context, TargetSample.class).create("discarded", discarded, "lastUpdateDate", new Date());
            ((SetSeine) entity).addTargetSample(sample);
        }
        super.saveRows(context, sample, getRows(entity));
    }
}
