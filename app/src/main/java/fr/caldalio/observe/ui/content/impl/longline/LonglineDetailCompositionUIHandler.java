/*
 * Edits the composition of a longline set as three linked tables: sections, the baskets of the
 * selected section, and the branchlines of the selected basket, plus an editor for the selected
 * branchline. The whole tree lives in two identity maps, filled by afterLoad, by generation and by
 * insertions. The tables only show the slice that the selection picks, and a selection change runs
 * down through showBaskets, showBranchlines and showBranchline. Each structural change renumbers
 * the affected list from 1, rechecks the validity of the composition tab and marks the screen
 * modified. saveUI merges the rows on screen into the persisted set in one transaction and then
 * calls load().
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Basket;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;
import fr.caldalio.observe.ui.content.impl.longline.SectionTemplatesTableModel.SectionTemplate;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs the detail composition of a longline set: its sections, the baskets of each section and
 * the branchlines of each basket, generated from section templates or entered one by one, and the
 * detail of the selected branchline. Baskets and branchlines are numbered (setting identifier)
 * from 1 within their section or basket; sections within the set. All is written on save.
 */
public class LonglineDetailCompositionUIHandler extends ContentDataUIHandler<SetLongline> {

    /** Baskets of each section shown (the sections are the rows of the sections table). */
    protected final Map<Section, List<Basket>> baskets = new IdentityHashMap<>();

    /** Branchlines of each basket shown. */
    protected final Map<Basket, List<Branchline>> branchlines = new IdentityHashMap<>();

    /** The rows saved, by the entity each became (to reach their baskets and branchlines). */
    protected final Map<TopiaEntity, Object> savedRows = new IdentityHashMap<>();

    /** The branchline shown in the detail tab, into which its changes go back. */
    protected Branchline editedBranchline;

    public LonglineDetailCompositionUIHandler(LonglineDetailCompositionUI ui) {
        super(ui);
    }

    public LonglineDetailCompositionUI getUi() {
        return (LonglineDetailCompositionUI) ui;
    }

    @Override
    public LonglineDetailCompositionUIModel getModel() {
        return (LonglineDetailCompositionUIModel) super.getModel();
    }

    @Override
    public void openUI() throws Exception {
        LonglineDetailCompositionUI ui = getUi();
        LonglineDetailCompositionUIModel model = getModel();
        // The detail editor is opened first, so its model exists by the time the modified listener
        // is attached to it.
        ui.getBranchlineDetailUI().open();
        // an edit of the branchline shown marks the screen modified at once, as one in the tables
        ui.getBranchlineDetailUI().getModel().addPropertyChangeListener("modified", evt -> {
            // editedBranchline is null while showBranchline loads a new row into the editor, so a
            // modified event raised by that loading is not taken for a user edit.
            if (editedBranchline != null && Boolean.TRUE.equals(evt.getNewValue())) {
                setChanged();
            }
        });
        listenSelection(ui.getSectionTemplatesTable(), model.getSectionTemplatesTableModel());
        listenSelection(ui.getSectionsTable(), model.getSectionsTableModel());
        listenSelection(ui.getBasketsTable(), model.getBasketsTableModel());
        listenSelection(ui.getBranchlinesTable(), model.getBranchlinesTableModel());
        // Only the sections, baskets and branchlines tables feed the composition tab and the
        // modified flag; the templates table is left out, since saveUI never writes its rows.
        for (LonglineDetailTableModel<?> tableModel : List.of(model.getSectionsTableModel(), model.getBasketsTableModel(), model.getBranchlinesTableModel())) {
            tableModel.addPropertyChangeListener("valid", evt -> updateCompositionTabValid());
            tableModel.addPropertyChangeListener("modified", evt -> setChanged());
        }
        super.openUI();
    }

    protected void listenSelection(JTable table, LonglineDetailTableModel<?> tableModel) {
        // Intermediate events fired while a selection is still being dragged are ignored. Once the
        // selection settles, the selected row (or -1 when none) is stored in the table model and
        // the level below is refreshed, which in turn refreshes the levels below it.
        table.getSelectionModel().addListSelectionListener((ListSelectionEvent event) -> {
            if (!event.getValueIsAdjusting()) {
                tableModel.setSelectedRow(table.getSelectedRow());
                // The table model is matched by identity to choose the level to refresh; the
                // templates table matches none and refreshes nothing.
                if (tableModel == getModel().getSectionsTableModel()) {
                    showBaskets();
                } else if (tableModel == getModel().getBasketsTableModel()) {
                    showBranchlines();
                } else if (tableModel == getModel().getBranchlinesTableModel()) {
                    showBranchline();
                }
            }
        });
    }

    /**
     * Keeps the sections, baskets and branchlines of the set (read here, in the open transaction),
     * and proposes a section template made of the set's counts.
     */
    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, SetLongline entity) {
        // Both maps are emptied first, so entries from a set loaded earlier do not linger. Their
        // keys are matched by identity, so each entity instance is its own key whatever its equals
        // method does.
        baskets.clear();
        branchlines.clear();
        List<Section> sections = new ArrayList<>();
        // With no set, the sections list and the templates list stay empty.
        if (entity != null) {
            sections.addAll(entity.getSection());
            for (Section section : sections) {
                // Each list is a copy of the entity's collection, so adding, removing or
                // reordering rows on screen leaves that collection unchanged until save.
                baskets.put(section, new ArrayList<>(section.getBasket()));
                for (Basket basket : section.getBasket()) {
                    branchlines.put(basket, new ArrayList<>(basket.getBranchline()));
                    for (Branchline branchline : basket.getBranchline()) {
                        // read now: the detail tab copies them once the transaction is over
                        branchline.getTdr().size();
                        branchline.getCatchLongline().size();
                    }
                }
            }
        }
        // compareIdentifiers sorts rows without a setting identifier last: identifiers 3, null and
        // 1 come out as 1, 3, null.
        sections.sort((a, b) -> compareIdentifiers(a.getSettingIdentifier(), b.getSettingIdentifier()));
        baskets.values().forEach(list -> list.sort((a, b) -> compareIdentifiers(a.getSettingIdentifier(), b.getSettingIdentifier())));
        branchlines.values().forEach(list -> list.sort((a, b) -> compareIdentifiers(a.getSettingIdentifier(), b.getSettingIdentifier())));
        LonglineDetailCompositionUIModel model = getModel();
        List<SectionTemplate> templates = new ArrayList<>();
        if (entity != null) {
            // The single proposed template uses the set's own counts. For example, 10 sections of
            // 4 baskets with 5 branchlines each would generate 10 sections, 40 baskets and 200
            // branchlines.
            templates.add(new SectionTemplate(entity.getTotalSectionsCount(), entity.getBasketsPerSectionCount(), entity.getBranchlinesPerBasketCount()));
        }
        // set first: the templates of a generated set, checked while it can generate, would close the composition tab
        model.setCanGenerate(sections.isEmpty());
        model.getSectionTemplatesTableModel().setRows(templates);
        // Once the sections are in place, showBaskets fills the lower tables from whichever
        // section ends up selected.
        model.getSectionsTableModel().setRows(sections);
        showBaskets();
    }

    public static int compareIdentifiers(Integer a, Integer b) {
        // Null is ranked as Integer.MAX_VALUE, so two nulls compare equal and a null sorts after
        // every other identifier except MAX_VALUE itself, which it ties with.
        return Integer.compare(a == null ? Integer.MAX_VALUE : a, b == null ? Integer.MAX_VALUE : b);
    }

    @Override
    public void startEditUI(SetLongline bean) {
        super.startEditUI(bean);
        // Validity is computed again once the bean is in place, so the composition tab flag
        // matches the rows just loaded.
        updateCompositionTabValid();
    }

    protected void showBaskets() {
        Section section = getModel().getSectionsTableModel().getSelected();
        // With no section selected, the baskets table gets null rows, and the cascade still runs
        // so the branchlines table and the detail editor are cleared as well.
        getModel().getBasketsTableModel().setRows(section == null ? null : baskets.get(section));
        showBranchlines();
    }

    protected void showBranchlines() {
        Basket basket = getModel().getBasketsTableModel().getSelected();
        getModel().getBranchlinesTableModel().setRows(basket == null ? null : branchlines.get(basket));
        showBranchline();
    }

    /** Shows the selected branchline in the detail tab, once the changes of the one shown are kept. */
    protected void showBranchline() {
        keepBranchlineChanges();
        // editedBranchline is cleared before edit() and set only after it returns. This keeps the
        // openUI listener from treating the editor's own loading as a change; edit(null) leaves
        // the editor empty.
        editedBranchline = null;
        Branchline selected = getModel().getBranchlinesTableModel().getSelected();
        getUi().getBranchlineDetailUI().edit(selected);
        editedBranchline = selected;
    }

    protected void keepBranchlineChanges() {
        BranchlineUI branchlineUI = getUi().getBranchlineDetailUI();
        // Values are copied back only when the editor reports a change, so browsing rows does not
        // mark the screen modified. The copy goes into the row object held in the maps, which is
        // what save reads.
        if (editedBranchline != null && branchlineUI.getModel().isModified()) {
            copy(branchlineUI.getBean(), editedBranchline, false);
            setChanged();
        }
    }

    protected void setChanged() {
        getUi().getValidator().setChanged(true);
        getModel().setModified(true);
    }

    protected void updateCompositionTabValid() {
        LonglineDetailCompositionUIModel model = getModel();
        // The sections are checked through their table model. Baskets and branchlines are checked
        // here across every section and basket, shown or not, for a setting identifier, because a
        // table holds only one basket list and one branchline list at a time.
        boolean valid = model.getSectionsTableModel().isValid();
        for (List<Basket> list : baskets.values()) {
            valid &= list.stream().allMatch(basket -> basket.getSettingIdentifier() != null);
        }
        for (List<Branchline> list : branchlines.values()) {
            valid &= list.stream().allMatch(branchline -> branchline.getSettingIdentifier() != null);
        }
        model.setCompositionTabValid(valid);
    }

    // ------------------------------------------------------------------ generation

    /** Makes the sections, their baskets and their branchlines from the section templates. */
    public void generateAllSections() {
        // Invalid templates generate nothing, and no message is given.
        if (!getModel().getSectionTemplatesTableModel().isValid()) {
            return;
        }
        // The list starts from the sections already present, so generated sections are appended
        // after them.
        List<Section> sections = new ArrayList<>(getModel().getSectionsTableModel().getRows());
        for (SectionTemplate template : getModel().getSectionTemplatesTableModel().getRows()) {
            for (int s = 0; s < template.getSectionsCount(); s++) {
                Section section = newSection();
                sections.add(section);
                for (int b = 0; b < template.getBasketsPerSectionCount(); b++) {
                    Basket basket = newBasket();
                    // newSection and newBasket have just registered empty lists, so these map
                    // lookups find a list.
                    baskets.get(section).add(basket);
                    for (int l = 0; l < template.getBranchlinesPerBasketCount(); l++) {
                        branchlines.get(basket).add(newRow(Branchline.class));
                    }
                    // Branchlines are numbered from 1 within each basket and baskets from 1 within
                    // each section. Sections are numbered once, after all templates, so two
                    // templates of 2 and 3 sections give sections 1 to 5.
                    renumber(branchlines.get(basket), Branchline::setSettingIdentifier);
                }
                renumber(baskets.get(section), Basket::setSettingIdentifier);
            }
        }
        renumber(sections, Section::setSettingIdentifier);
        getModel().getSectionsTableModel().setRows(sections);
        showBaskets();
        updateCompositionTabValid();
        setChanged();
    }

    public void deleteAllSections() {
        // Only the maps and tables are emptied here; the stored sections are removed at the next
        // save, when saveChildren deletes every existing child that has no row. The templates stay
        // as they are.
        baskets.clear();
        branchlines.clear();
        getModel().getSectionsTableModel().setRows(null);
        showBaskets();
        updateCompositionTabValid();
        setChanged();
    }

    public void deleteSelectedSectionTemplate() {
        SectionTemplatesTableModel tableModel = getModel().getSectionTemplatesTableModel();
        // A selected row of -1 means no template is selected, and then nothing is removed.
        if (tableModel.getSelectedRow() != -1) {
            tableModel.removeRow(tableModel.getSelectedRow());
        }
    }

    protected Section newSection() {
        Section section = newRow(Section.class);
        // Every section gets a basket list at creation, and every basket gets a branchline list in
        // newBasket, so lookups by a row created here never return null.
        baskets.put(section, new ArrayList<>());
        return section;
    }

    protected Basket newBasket() {
        Basket basket = newRow(Basket.class);
        branchlines.put(basket, new ArrayList<>());
        return basket;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T newRow(Class<T> type) {
        try {
            // The implementation class that ObserveEntityEnum maps to the requested type is built
            // through its public no-argument constructor. Any reflection failure becomes an
            // IllegalStateException that names the type.
            return (T) ObserveEntityEnum.valueOf(type).getImplementation().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not create a " + type.getName(), e);
        }
    }

    /** Numbers the rows from 1, in their order. */
    protected static <T> void renumber(List<T> rows, BiConsumer<T, Integer> setter) {
        // Rows x, y and z get 1, 2 and 3; an empty list is left unchanged.
        for (int i = 0; i < rows.size(); i++) {
            setter.accept(rows.get(i), i + 1);
        }
    }

    // ------------------------------------------------------------------ insert and delete

    public void insertBeforeSelectedSection() {
        insertSection(0);
    }

    public void insertAfterSelectedSection() {
        insertSection(1);
    }

    public void insertBeforeSelectedBasket() {
        insertBasket(0);
    }

    public void insertAfterSelectedBasket() {
        insertBasket(1);
    }

    public void insertBeforeSelectedBranchline() {
        insertBranchline(0);
    }

    public void insertAfterSelectedBranchline() {
        insertBranchline(1);
    }

    public void deleteSelectedSection() {
        SectionsTableModel tableModel = getModel().getSectionsTableModel();
        Section section = tableModel.getSelected();
        if (section != null) {
            // baskets.remove returns the section's basket list, and the branchline list of each of
            // those baskets is dropped too. changeRows then renumbers the remaining sections, so
            // deleting section 2 of 1, 2, 3 leaves 1 and 2.
            for (Basket basket : baskets.remove(section)) {
                branchlines.remove(basket);
            }
            changeRows(tableModel, rows -> rows.remove(section), Section::setSettingIdentifier);
            showBaskets();
        }
    }

    public void deleteSelectedBasket() {
        Section section = getModel().getSectionsTableModel().getSelected();
        Basket basket = getModel().getBasketsTableModel().getSelected();
        if (basket != null) {
            // The basket and its branchlines leave the maps before changeRows runs, so the
            // validity check it makes no longer counts them.
            branchlines.remove(basket);
            baskets.get(section).remove(basket);
            changeRows(getModel().getBasketsTableModel(), rows -> rows.remove(basket), Basket::setSettingIdentifier);
            showBranchlines();
        }
    }

    public void deleteSelectedBranchline() {
        Basket basket = getModel().getBasketsTableModel().getSelected();
        Branchline branchline = getModel().getBranchlinesTableModel().getSelected();
        if (branchline != null) {
            branchlines.get(basket).remove(branchline);
            // Cleared so that showBranchline does not copy the editor's pending values into the
            // deleted row.
            editedBranchline = null;
            changeRows(getModel().getBranchlinesTableModel(), rows -> rows.remove(branchline), Branchline::setSettingIdentifier);
            showBranchline();
        }
    }

    /** Adds a section before (0) or after (1) the selected one, or at the end when none is. */
    protected void insertSection(int offset) {
        Section section = newSection();
        // Sections have no list in the maps: the table rows are the list of sections, and save
        // reads them from the table.
        changeRows(getModel().getSectionsTableModel(), rows -> rows.add(insertIndex(getModel().getSectionsTableModel(), offset), section), Section::setSettingIdentifier);
    }

    protected void insertBasket(int offset) {
        Section section = getModel().getSectionsTableModel().getSelected();
        // Without a selected section nothing is inserted; insertBranchline likewise needs a
        // selected basket.
        if (section != null) {
            Basket basket = newBasket();
            baskets.get(section).add(insertIndex(getModel().getBasketsTableModel(), offset), basket);
            changeRows(getModel().getBasketsTableModel(), rows -> rows.add(insertIndex(getModel().getBasketsTableModel(), offset), basket), Basket::setSettingIdentifier);
        }
    }

    protected void insertBranchline(int offset) {
        Basket basket = getModel().getBasketsTableModel().getSelected();
        if (basket != null) {
            Branchline branchline = newRow(Branchline.class);
            branchlines.get(basket).add(insertIndex(getModel().getBranchlinesTableModel(), offset), branchline);
            changeRows(getModel().getBranchlinesTableModel(), rows -> rows.add(insertIndex(getModel().getBranchlinesTableModel(), offset), branchline), Branchline::setSettingIdentifier);
        }
    }

    protected static int insertIndex(LonglineDetailTableModel<?> tableModel, int offset) {
        // With selected row 2, offset 0 gives index 2 (before it) and offset 1 gives 3 (after it).
        // With no selection, both give the row count, which appends at the end.
        return tableModel.getSelectedRow() == -1 ? tableModel.getRowCount() : tableModel.getSelectedRow() + offset;
    }

    /** Changes the rows of the table, numbers them again, and marks the screen changed. */
    protected <T> void changeRows(LonglineDetailTableModel<T> tableModel, Consumer<List<T>> change,
                                  BiConsumer<T, Integer> setter) {
        // The change and the renumbering work on a copy of the rows, and the copy is then handed
        // to the table as its new rows.
        List<T> rows = new ArrayList<>(tableModel.getRows());
        change.accept(rows);
        renumber(rows, setter);
        tableModel.setRows(rows);
        updateCompositionTabValid();
        setChanged();
    }

    // ------------------------------------------------------------------ save

    /** Writes the set's values, then its sections, baskets and branchlines: changed, made or removed. */
    @Override
    public void saveUI(boolean autoSave) {
        // Pending edits in the branchline editor go into their row first; otherwise the load() at
        // the end would not carry them.
        keepBranchlineChanges();
        // Filled during this save: each persisted child is mapped to the screen row it came from.
        // The nested callbacks use it to find that row's baskets or branchlines in the maps, whose
        // keys are screen rows, not entities.
        savedRows.clear();
        SetLongline bean = getModel().getBean();
        doInTransaction(context -> {
            SetLongline set = loadEntity(context);
            copy(bean, set, false);
            // Each section is created or updated before its baskets are merged, and each basket
            // before its branchlines, so a parent entity exists when its children are attached to
            // it.
            saveChildren(context, set, set.getSection(), getModel().getSectionsTableModel().getRows(), Section.class, section -> {
                saveChildren(context, section, section.getBasket(), baskets.get(rowOf(section)), Basket.class, basket -> {
                    saveChildren(context, basket, basket.getBranchline(), branchlines.get(rowOf(basket)), Branchline.class, null);
                    return null;
                });
                return null;
            });
            getDao(context, SetLongline.class).update(set);
            return null;
        });
        load();
    }

    @SuppressWarnings("unchecked")
    protected <T> T rowOf(T entity) {
        // Returns null for an entity that was not recorded in savedRows during this save.
        return (T) savedRows.get(entity);
    }

    protected <T extends TopiaEntity> void saveChildren(AbstractObserveTopiaPersistenceContext context, TopiaEntity parent, Collection<T> existing,
                                                      List<T> rows, Class<T> type, Function<T, Void> below) {
        Set<String> kept = new HashSet<>();
        // A null collection from the parent is treated as having no existing children.
        existing = existing == null ? new ArrayList<>() : existing;
        // Decapitalized name of the parent's contract, for example setLongline for a SetLongline
        // parent and section for a Section. A new child's property of that name is set to the
        // parent.
        String backReference = Introspector.decapitalize(ObserveEntityEnum.valueOf(parent).getContract().getSimpleName());
        for (T row : rows == null ? List.<T>of() : rows) {
            T child = null;
            for (T candidate : existing) {
                // A row matches the existing child with an equal topia id; a row without an id
                // matches none and is created. With duplicate ids the last match wins, since the
                // loop does not stop.
                if (row.getTopiaId() != null && row.getTopiaId().equals(candidate.getTopiaId())) {
                    child = candidate;
                }
            }
            if (child == null) {
                // A new child is created in one call from name and value pairs: lastUpdateDate set
                // to now, the parent under the back-reference name, then every copied property
                // whose value is non-null and not a collection.
                List<Object> values = new ArrayList<>(List.of("lastUpdateDate", new Date()));
                for (PropertyDescriptor descriptor : getProperties(row.getClass())) {
                    Object value = read(descriptor, row);
                    if (descriptor.getName().equals(backReference)) {
                        values.add(backReference);
                        values.add(parent);
                    } else if (isCopied(descriptor) && value != null && !(value instanceof Collection)) {
                        values.add(descriptor.getName());
                        values.add(value);
                    }
                }
                child = getDao(context, type).create(values.toArray());
                // The parent's add method is then invoked by name with the new child.
                invokeOnParent(parent, child, "add");
            } else {
                copy(row, child, false);
            }
            // The kept id spares this child from the deletion pass below. The child is mapped to
            // its row before descending, because the callback looks up the row by the child.
            kept.add(child.getTopiaId());
            savedRows.put(child, row);
            if (below != null) {
                below.apply(child);
            }
        }
        // Iterates over a copy, since detaching a child from its parent may change the existing
        // collection. With rows for ids A and C and existing children A, B and C, only B is
        // detached and deleted.
        for (T child : new ArrayList<>(existing)) {
            if (!kept.contains(child.getTopiaId())) {
                invokeOnParent(parent, child, "remove");
                getDao(context, type).delete(child);
            }
        }
    }
}
