package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.List;
import java.util.stream.Collectors;

import jaxx.runtime.swing.editor.bean.BeanComboBox;

/**
 * Runs the table of the target catches of a seine set kept on board: the species picked narrows
 * the weight categories to its own, and drops a category of another species.
 */
public class TargetCatchUIHandler extends ContentTableUIHandler<SetSeine, TargetCatch> {

    /** The weight categories of every species. */
    protected List<WeightCategory> weightCategories = List.of();

    public TargetCatchUIHandler(ContentTableUI<SetSeine, TargetCatch> ui) {
        super(ui);
    }

    @Override
    protected void loadReferentials() {
        super.loadReferentials();
        if (getDataSource() != null) {
            weightCategories = loadAll(WeightCategory.class);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void openUI() throws Exception {
        BeanComboBox<WeightCategory> weightCategory = (BeanComboBox<WeightCategory>) ui.getObjectById("weightCategory");
        BeanComboBox<?> species = (BeanComboBox<?>) ui.getObjectById("species");
        species.addPropertyChangeListener("selectedItem", event -> {
            TargetCatch row = getModel().getTableEditBean();
            if (event.getNewValue() != null && row.getSpecies() != null && !event.getNewValue().equals(row.getSpecies())) {
                // the category of another species is dropped; the species picked stays shown
                row.setWeightCategory(null);
                species.setSelectedItem(event.getNewValue());
            }
            weightCategory.setData(weightCategories.stream()
                    .filter(category -> event.getNewValue() == null || event.getNewValue().equals(category.getSpecies()))
                    .collect(Collectors.toList()));
            weightCategory.setSelectedItem(row.getWeightCategory());
        });
        super.openUI();
    }
}
