package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.longline.Basket;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.ui.content.impl.longline.LonglineDetailCompositionUIHandler;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.swing.table.DefaultTableCellRenderer;

import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;

/**
 * Runs the screen {@link TdrUI}: the rows are the {@code tdr} of the set. The record being edited
 * is placed on a section, basket and branchline of the set; its data file is imported into it,
 * exported or deleted; each tab of its editor shows whether it holds errors.
 */
public class TdrUIHandler extends ContentTableUIHandler<SetLongline, Tdr> {

    public TdrUIHandler(TdrUI ui) {
        super(ui);
    }

    @Override
    public TdrUI getUi() {
        return (TdrUI) ui;
    }

    @Override
    public TdrUIModel getModel() {
        return (TdrUIModel) super.getModel();
    }

    @Override
    public void openUI() throws Exception {
        SwingValidator<Tdr> validator = getUi().getValidatorTable();
        if (validator != null) {
            validator.addPropertyChangeListener("valid", evt -> updateTabsValidity());
        }
        super.openUI();
    }

    /**
     * The record is placed only on the sections, baskets and branchlines of its own set, in their
     * order, each shown by its setting number after those of its section and basket ("1", "1.2",
     * "1.2.3").
     */
    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, SetLongline entity) {
        super.afterLoad(context, entity);
        List<Section> sections = new ArrayList<>();
        List<Basket> baskets = new ArrayList<>();
        List<Branchline> branchlines = new ArrayList<>();
        Map<Object, String> texts = new HashMap<>();
        if (entity != null && entity.getSection() != null) {
            for (Section section : sorted(entity.getSection(), Section::getSettingIdentifier)) {
                sections.add(section);
                texts.put(section, String.valueOf(section.getSettingIdentifier()));
                for (Basket basket : sorted(section.getBasket(), Basket::getSettingIdentifier)) {
                    baskets.add(basket);
                    texts.put(basket, texts.get(section) + "." + basket.getSettingIdentifier());
                    for (Branchline branchline : sorted(basket.getBranchline(), Branchline::getSettingIdentifier)) {
                        branchlines.add(branchline);
                        texts.put(branchline, texts.get(basket) + "." + branchline.getSettingIdentifier());
                    }
                }
            }
        }
        getUi().getSection().setData(sections);
        getUi().getBasket().setData(baskets);
        getUi().getBranchline().setData(branchlines);
        for (BeanComboBox<?> comboBox : List.of(getUi().getSection(), getUi().getBasket(), getUi().getBranchline())) {
            ContentReferenceUIHandler.setRenderers(comboBox, texts::get);
        }
        // the table shows them the same way
        getUi().getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                super.setValue(texts.containsKey(value) ? texts.get(value) : value);
            }
        });
    }

    /** @return the items in the order of their setting numbers */
    protected static <T> List<T> sorted(Collection<T> items, Function<T, Integer> identifier) {
        List<T> result = new ArrayList<>(items);
        result.sort((a, b) -> LonglineDetailCompositionUIHandler.compareIdentifiers(identifier.apply(a), identifier.apply(b)));
        return result;
    }

    /** The section, basket and branchline of a record are entities of its set: written by their ids. */
    @Override
    protected void saveRowChildren(AbstractObserveTopiaPersistenceContext context, Tdr row, Tdr child) {
        child.setSection(row.getSection() == null ? null : find(context, Section.class, row.getSection().getTopiaId()));
        child.setBasket(row.getBasket() == null ? null : find(context, Basket.class, row.getBasket().getTopiaId()));
        child.setBranchline(row.getBranchline() == null ? null : find(context, Branchline.class, row.getBranchline().getTopiaId()));
    }

    protected void updateTabsValidity() {
        TdrUIModel model = getModel();
        model.setCaracteristicsTabValid(isValid("homeId", "serialNo", "sensorBrand", "data", "dataLocation"));
        model.setLocalisationTabValid(isValid("section", "basket", "branchline", "itemHorizontalPosition",
                                              "itemVerticalPosition", "floatline1Length", "floatline2Length"));
        model.setTimestampTabValid(isValid("deployementStart", "fishingStart", "fishingEnd", "deployementEnd"));
        model.setKeyDataTabValid(isValid("fishingStartDepth", "fishingEndDepth", "minFishingDepth", "maxFishingDepth",
                                         "meanFishingDepth", "medianFishingDepth", "meanDeployementDepth", "medianDeployementDepth"));
        model.setSpeciesTabValid(isValid("species"));
    }

    /** @return true when none of the properties of the edited record has an error */
    protected boolean isValid(String... properties) {
        SwingValidator<Tdr> validator = getUi().getValidatorTable();
        for (String property : properties) {
            if (validator != null && validator.getFieldScope(property) == org.nuiton.validator.NuitonValidatorScope.ERROR) {
                return false;
            }
        }
        return true;
    }

    /** Without time stamps, the record keeps none. */
    public void changeEnableTimestamp(boolean enabled) {
        if (!enabled) {
            Tdr bean = getModel().getTableEditBean();
            bean.setDeployementStart(null);
            bean.setFishingStart(null);
            bean.setFishingEnd(null);
            bean.setDeployementEnd(null);
        }
    }

    public void importData() {
        File file = SensorUsedUIHandler.chooseFile(ui, false);
        if (file != null) {
            Tdr bean = getModel().getTableEditBean();
            Optional.ofNullable(SensorUsedUIHandler.readData(ui, file)).ifPresent(data -> {
                bean.setData(data);
                bean.setDataFilename(file.getName());
            });
        }
    }

    public void exportData() {
        Tdr bean = getModel().getTableEditBean();
        File file = bean.getData() == null ? null : SensorUsedUIHandler.chooseFile(ui, true);
        if (file != null) {
            SensorUsedUIHandler.writeData(ui, bean.getData(), file);
        }
    }

    public void deleteData() {
        Tdr bean = getModel().getTableEditBean();
        bean.setData(null);
        bean.setDataFilename(null);
    }
}
