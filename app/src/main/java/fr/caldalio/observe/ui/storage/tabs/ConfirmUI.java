/*
 * Builds the confirmation tab of the storage wizard: a read-only, word-wrapped text area inside a
 * scroll pane, placed in the center of the inherited content panel. One binding fills the text
 * from the model's label and refreshes it when the model fires a "valid" or "step" change. Both
 * constructors run initialize, which creates the components, then registers the binding, then lays
 * out, and only then applies the bindings.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

/**
 * Last step of the storage wizard: says what applying will do.
 */
public class ConfirmUI extends StorageTabUI {

    public static final String BINDING_RESUME_TEXT = "resume.text";

    private static final long serialVersionUID = 1L;

    private boolean allComponentsCreated;

    protected JTextArea resume;

    protected JScrollPane resumePane;

    protected StorageStep step;

    public ConfirmUI() {
        initialize();
    }

    public ConfirmUI(JAXXContext parentContext) {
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

    public JTextArea getResume() {
        return resume;
    }

    protected void createStep() {
        // The step is fixed for this tab, so getStep always returns CONFIRM.
        $objectMap.put("step", step = StorageStep.CONFIRM);
    }

    protected void createResume() {
        $objectMap.put("resume", resume = new JTextArea());
        resume.setName("resume");
        resume.setEditable(false);
        resume.setLineWrap(true);
        resume.setWrapStyleWord(true);
        $objectMap.put("resumePane", resumePane = new JScrollPane(resume));
        resumePane.setName("resumePane");
    }

    private void initialize() {
        // A repeated call does nothing, so the components and the binding are created only once.
        if (allComponentsCreated) {
            return;
        }
        $objectMap.put("$StorageTabUI0", this);
        createStep();
        createResume();
        setName("$StorageTabUI0");
        // The text is read from the model's label, but the refresh is triggered by the "valid" and
        // "step" properties. If the model is null, no listener is attached and the text area stays
        // empty.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESUME_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                    model.addPropertyChangeListener("step", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    resume.setText(getModel().getLabel());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                    model.removePropertyChangeListener("step", this);
                }
            }
        });
        // This flag is set only after the components and the binding exist.
        allComponentsCreated = true;
        content.setLayout(new BorderLayout());
        content.add(resumePane, BorderLayout.CENTER);
        // This comes last because processDataBinding writes to resume without checking it for
        // null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }
}
