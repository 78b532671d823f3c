/*
 * Builds the wizard tab for StorageStep.CONFIG_REFERENTIEL, which shows one label holding the
 * translated label of the model's referential import mode. initialize creates the step and the
 * label and stores them in $objectMap. It then registers a binding that fills the label, puts the
 * label at the top of content and applies the bindings. Setup that needs the handler waits for
 * init.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.nuiton.i18n.I18n;

/**
 * Step of the storage wizard that says where the referential of the new database comes from.
 */
public class ConfigReferentielUI extends StorageTabUI {

    public static final String BINDING_REFERENTIEL_IMPORT_MODE_TEXT = "referentielImportMode.text";

    private static final long serialVersionUID = 1L;

    private boolean allComponentsCreated;

    protected JLabel referentielImportMode;

    protected StorageStep step;

    public ConfigReferentielUI() {
        initialize();
    }

    public ConfigReferentielUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public void init() {
        getHandler().initUI(this);
    }

    @Override
    public StorageStep getStep() {
        return step;
    }

    public JLabel getReferentielImportMode() {
        return referentielImportMode;
    }

    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CONFIG_REFERENTIEL);
    }

    protected void createReferentielImportMode() {
        $objectMap.put("referentielImportMode", referentielImportMode = new JLabel());
        referentielImportMode.setName("referentielImportMode");
    }

    private void initialize() {
        // Both constructors call this method, so the flag makes any second call return without
        // building the components or bindings again.
        if (allComponentsCreated) {
            return;
        }
        $objectMap.put("$StorageTabUI0", this);
        createStep();
        createReferentielImportMode();
        setName("$StorageTabUI0");
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_IMPORT_MODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // The label is refreshed when the model fires "creationMode", and the value
                    // shown is read from getReferentielImportMode.
                    model.addPropertyChangeListener("creationMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // When there is no model or no import mode, the label keeps its current text,
                // which starts out empty.
                if (model != null && getModel().getReferentielImportMode() != null) {
                    referentielImportMode.setText(I18n.t(getModel().getReferentielImportMode().getLabel()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creationMode", this);
                }
            }
        });
        allComponentsCreated = true;
        content.setLayout(new BorderLayout());
        content.add(referentielImportMode, BorderLayout.NORTH);
        // This runs after the label is in place, because processing the binding writes straight
        // into referentielImportMode.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }
}
