/*
 * Builds the client's form components on hand-written models and handlers placed in a
 * DefaultJAXXContext, then changes the models and checks buttons, cards, labels and the selection.
 * Each test model overrides the state getters and fires its changes with an old value that is
 * either null or differs from the new one, so every change is delivered to the bound components.
 * Each form that takes a context is constructed only after its model is in that context. The
 * editor test also initialises ObserveContext with a config path inside a temporary folder.
 */
package fr.caldalio.observe.client;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.client.ds.editor.DataSourceUI;
import fr.caldalio.observe.client.ds.editor.DataSourceUIModel;
import fr.caldalio.observe.client.ds.editor.form.FormMode;
import fr.caldalio.observe.client.ds.editor.form.FormUI;
import fr.caldalio.observe.client.ds.editor.form.FormUIModel;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTree;
import fr.caldalio.observe.client.form.action.WithEditActionFormUI;
import fr.caldalio.observe.client.form.open.OpenDataFormUI;
import fr.caldalio.observe.client.form.open.OpenDataFormUIHandler;
import fr.caldalio.observe.client.form.open.OpenDataFormUIModel;
import fr.caldalio.observe.client.form.openlist.OpenDataListFormUI;
import fr.caldalio.observe.client.form.openlist.OpenDataListFormUIHandler;
import fr.caldalio.observe.client.form.openlist.OpenDataListFormUIModel;
import fr.caldalio.observe.client.form.referential.I18nReferentialFormUI;
import fr.caldalio.observe.dto.data.OpenableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;
import fr.caldalio.observe.dto.reference.ReferentialDtoReference;
import fr.caldalio.observe.dto.referential.I18nReferentialDto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.tree.TreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.spi.UIHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The client's forms, on models and handlers written as the concrete forms would give them: what
 * their components show follows their model, and the editor holds the form shown.
 */
public class FormUITest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; it holds the config path
     * the editor test sets.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A bare reference type, declared only to fill the generic parameters of the trip models and
     * forms.
     */
    interface TripReference extends DataDtoReference<OpenableDto, TripReference> {
    }

    static class CountryDto extends I18nReferentialDto {
    }

    /**
     * A bare reference type for the country form's generic parameters.
     */
    interface CountryReference extends ReferentialDtoReference<CountryDto, CountryReference> {
    }

    /** A model whose flags are set by the test, firing each change. */
    static class TripModel extends OpenDataFormUIModel<OpenableDto, TripReference> {

        /**
         * The test starts the model in reading mode; valid, canWrite and canReopen are never
         * changed afterwards.
         */
        boolean readingMode = true;

        boolean updatingMode;

        boolean creatingMode;

        boolean modified;

        boolean valid = true;

        boolean canWrite = true;

        boolean canReopen = true;

        /**
         * All three flags are set before any event fires, so a listener reading the model sees the
         * whole new mode.
         */
        void setMode(boolean reading, boolean updating, boolean creating) {
            readingMode = reading;
            updatingMode = updating;
            creatingMode = creating;
            // The old value is the negation of the new one; PropertyChangeSupport skips events
            // whose old and new values are equal, so each flag always fires.
            firePropertyChange("readingMode", !reading, reading);
            firePropertyChange("updatingMode", !updating, updating);
            firePropertyChange("creatingMode", !creating, creating);
        }

        void setModified(boolean modified) {
            this.modified = modified;
            firePropertyChange("modified", !modified, modified);
        }

        @Override
        public boolean isReadingMode() {
            return readingMode;
        }

        @Override
        public boolean isUpdatingMode() {
            return updatingMode;
        }

        @Override
        public boolean isCreatingMode() {
            return creatingMode;
        }

        @Override
        public boolean isModified() {
            return modified;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public boolean isCanWrite() {
            return canWrite;
        }

        @Override
        public boolean isCanReopen() {
            return canReopen;
        }
    }

    static class TripFormUI extends OpenDataFormUI<OpenableDto, TripReference> {

        private static final long serialVersionUID = 1L;

        TripFormUI(DefaultJAXXContext context) {
            super(context);
        }

        @Override
        public OpenDataFormUIHandler getHandler() {
            // A new handler whose actions all do nothing is returned on each call, so the button
            // states depend only on the model.
            return new OpenDataFormUIHandler() {
                public void startEdit() {
                }

                public void stopEdit() {
                }

                public void resetEdit() {
                }

                public void saveEdit() {
                }

                public void createData() {
                }

                public void deleteData() {
                }

                public void openData() {
                }

                public void closeData() {
                }
            };
        }
    }

    /**
     * Drives the model from reading to updating to creating mode and checks the buttons after each
     * step; the model goes into the context before the form is built from it.
     */
    @Test
    public void openDataFormButtonsFollowTheMode() {
        TripModel model = new TripModel();
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(model);
        TripFormUI ui = new TripFormUI(context);

        // In the starting reading mode only the open button shows; the edit actions and delete are
        // hidden.
        assertTrue(ui.getOpenData().isVisible());
        assertFalse(ui.getEditActions().isVisible());
        assertFalse(ui.getDelete().isVisible());

        // In updating mode, open is hidden and delete shows; reset and save stay disabled until
        // the model reports a change.
        model.setMode(false, true, false);
        assertFalse(ui.getOpenData().isVisible());
        assertTrue(ui.getDelete().isVisible());
        assertTrue(ui.getCloseData().isEnabled());
        assertFalse(ui.getReset().isEnabled());
        assertFalse(ui.getSave().isEnabled());
        model.setModified(true);
        assertTrue(ui.getReset().isEnabled());
        assertTrue(ui.getSave().isEnabled());

        // a new data can be reset before any change
        model.setModified(false);
        // Modified is cleared first, so reset being enabled here comes from creating mode alone,
        // and delete is hidden for data not yet saved.
        model.setMode(false, false, true);
        assertTrue(ui.getReset().isEnabled());
        assertFalse(ui.getDelete().isVisible());
    }

    /** A form of the editor that can be edited. */
    static class EditorFormUI extends FormUI implements WithEditActionFormUI {

        private static final long serialVersionUID = 1L;

        /**
         * Records startEdit and stopEdit in call order, so restartEdit can be checked to stop
         * before it starts.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public UIHandler<?> getHandler() {
            return null;
        }

        public void startEdit() {
            calls.add("startEdit");
        }

        public void stopEdit() {
            calls.add("stopEdit");
        }

        public void resetEdit() {
        }

        public void saveEdit() {
        }
    }

    @Test
    public void dataSourceEditorFollowsItsFormAndClosesIt() {
        // Sets observe.config to a file in the temporary folder that the test never writes, before
        // ObserveContext.init builds on a new ObserveConfig; the property stays set for the rest
        // of the JVM.
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        ObserveContext.init(new ObserveConfig());
        DataSourceUIModel model = new DataSourceUIModel();
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(model);
        context.setContextValue(new NavigationTree());
        DataSourceUI ui = new DataSourceUI(context);
        assertTrue("a clicked error row shows selected", ui.getErrorTable().getRowSelectionAllowed());

        FormUIModel formModel = new FormUIModel();
        formModel.setTitle("Trip");
        formModel.setMode(FormMode.UPDATE);
        // Setting the form model on the editor's model fills the title; the mode appears only as
        // the tooltip of the right title.
        model.setFormModel(formModel);
        assertEquals("Trip", ui.getTitleLeft().getText());
        assertEquals(FormMode.UPDATE.getLabel(), ui.getTitleRight().getToolTipText());

        EditorFormUI form = new EditorFormUI();
        ui.getBody().add(form);
        // Adding the form to the body is enough for the editor to report it as the selected
        // content.
        assertSame(form, ui.getSelectedContentUI());
        // The recorded calls show restartEdit stopping the edit of the selected form before
        // starting it again.
        ui.restartEdit();
        assertEquals(Arrays.asList("stopEdit", "startEdit"), form.calls);

        // Closing returns true and resets the editor: no selected content, no form model, and the
        // empty-selection panel back as the first component of the content.
        assertTrue(ui.closeSelectedContentUI());
        assertNull(ui.getSelectedContentUI());
        assertNull(ui.getFormModel());
        assertSame(ui.getEmptySelection(), ui.getContent().getComponent(0));
    }

    static class CountryFormUI extends I18nReferentialFormUI<CountryDto, CountryReference> {

        private static final long serialVersionUID = 1L;

        @Override
        public UIHandler<?> getHandler() {
            return null;
        }
    }

    /**
     * setBean copies label1 and label8 of the DTO into the matching label components; the form
     * here is given a null handler.
     */
    @Test
    public void i18nReferentialFormShowsTheLabelsOfItsBean() {
        CountryFormUI ui = new CountryFormUI();
        CountryDto country = new CountryDto();
        country.setLabel1("France");
        country.setLabel8("Francia");
        ui.setBean(country);
        assertEquals("France", ui.getLabel1().getText());
        assertEquals("Francia", ui.getLabel8().getText());
    }

    /** A list model whose content and selection the test sets. */
    static class TripListModel extends OpenDataListFormUIModel<OpenableDto, TripReference> {

        /**
         * Starts empty, so the list form first selects its "empty" card.
         */
        boolean empty = true;

        List<TripReference> selectedData = new ArrayList<>();

        void setEmpty(boolean empty) {
            this.empty = empty;
            firePropertyChange("empty", !empty, empty);
            // The old layout name is the opposite of the new one, so the card switch always fires;
            // setEmpty(false) fires "empty" to "list".
            firePropertyChange("layoutName", empty ? "list" : "empty", getLayoutName());
        }

        @Override
        public DataType getType() {
            return () -> (TreeNode) null;
        }

        @Override
        public Class<OpenableDto> getBeanType() {
            return OpenableDto.class;
        }

        @Override
        public Class<TripReference> getReferenceType() {
            return TripReference.class;
        }

        @Override
        public String getEmptyListMessage() {
            return "observe.trip.none";
        }

        @Override
        public String getListText() {
            return "observe.trips";
        }

        @Override
        public String getLayoutName() {
            return empty ? "empty" : "list";
        }

        @Override
        public boolean isEmpty() {
            return empty;
        }

        @Override
        public boolean isOneSelectedData() {
            // True only for exactly one selected reference; none or several give false.
            return selectedData.size() == 1;
        }

        @Override
        public void setSelectedData(List<TripReference> selectedData) {
            this.selectedData = selectedData;
            // A null old value makes the event fire every time, even when the count of selected
            // rows keeps the same answer.
            firePropertyChange("oneSelectedData", null, isOneSelectedData());
        }
    }

    static class TripListFormUI extends OpenDataListFormUI<OpenableDto, TripReference> {

        private static final long serialVersionUID = 1L;

        TripListFormUI(DefaultJAXXContext context) {
            super(context);
        }

        @Override
        public OpenDataListFormUIHandler getHandler() {
            return null;
        }
    }

    /**
     * Checks that the list form switches cards with the model's emptiness and pushes the JList
     * selection into the model.
     */
    @Test
    public void openDataListShowsItsCardAndPushesTheSelection() {
        TripListModel model = new TripListModel();
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(model);
        TripListFormUI ui = new TripListFormUI(context);
        // The empty model selects the "empty" card and disables the list.
        assertEquals("empty", ui.getListPanelLayout().getSelected());
        assertFalse(ui.getList().isEnabled());

        // Two references built as lambdas, distinct objects that assertSame can tell apart.
        TripReference first = () -> "trip-1";
        TripReference second = () -> "trip-2";
        DefaultListModel<TripReference> listModel = new DefaultListModel<>();
        listModel.addElement(first);
        listModel.addElement(second);
        ui.getList().setModel(listModel);
        // The list is filled before the model turns non-empty; the events then switch to the
        // "list" card and enable the list.
        model.setEmpty(false);
        assertEquals("list", ui.getListPanelLayout().getSelected());
        assertTrue(ui.getList().isEnabled());

        // Selecting a row pushes the selection into the model through setSelectedData, and the
        // form returns that single reference.
        ui.getList().setSelectedIndex(1);
        assertEquals(Arrays.asList(second), model.selectedData);
        assertSame(second, ui.getSelectedData());
        assertTrue(ui.getShowTechnicalInformations().isEnabled());
        // With two rows selected, isOneSelectedData is false, and the fired change disables the
        // technical-information action.
        ui.getList().setSelectionInterval(0, 1);
        assertFalse(ui.getShowTechnicalInformations().isEnabled());
    }
}
