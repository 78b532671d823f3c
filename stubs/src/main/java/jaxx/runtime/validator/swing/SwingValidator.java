/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: checks a bean against
 * the rules of its class and context, whenever one of its properties changes. It holds the editor
 * of each field, marks the invalid ones through the UI class installed on their JXLayer, reports
 * its messages to an error table model, and fires "valid" and "changed". The rules are not its
 * own: a subclass gives them in validateBean.
 */
package jaxx.runtime.validator.swing;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.AbstractLayerUI;
import org.nuiton.util.beans.BeanUtil;
import org.nuiton.validator.NuitonValidatorScope;

public abstract class SwingValidator<B> {

    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    private final PropertyChangeListener beanListener = evt -> {
        setChanged(true);
        doValidate();
    };

    private final Class<B> beanClass;

    private final List<NuitonValidatorScope> scopes;

    /** The editor of each field, as the screen registered them. */
    protected final Map<String, JComponent> fieldRepresentations = new LinkedHashMap<>();

    private final List<SwingValidator<?>> children = new ArrayList<>();

    private List<SwingValidatorMessage> messages = Collections.emptyList();

    private B bean;

    private boolean valid = true;

    private boolean changed;

    private SwingValidator<?> parentValidator;

    private SwingValidatorMessageTableModel errorTableModel;

    private Class<? extends AbstractLayerUI<JComponent>> uiClass;

    /**
     * @param context the name of the rules' context (n1-create, ...), for a subclass that has
     *                rules by context
     * @param scopes  the scopes of the messages kept; none keeps them all
     */
    protected SwingValidator(Class<B> beanClass, String context, NuitonValidatorScope... scopes) {
        this.beanClass = beanClass;
        this.scopes = Arrays.asList(scopes.length == 0 ? NuitonValidatorScope.values() : scopes);
    }

    /**
     * The rules: checks the bean and gives, for each field with messages, its messages by scope.
     */
    protected abstract Map<String, Map<NuitonValidatorScope, List<String>>> validateBean(B bean);

    public Class<B> getBeanClass() {
        return beanClass;
    }

    public B getBean() {
        return bean;
    }

    /** Checks the new bean, and each change of its properties from then on. */
    public void setBean(B bean) {
        if (this.bean != null) {
            listen(BeanUtil::removePropertyChangeListener);
        }
        this.bean = bean;
        if (bean != null) {
            listen(BeanUtil::addPropertyChangeListener);
        }
        doValidate();
        setChanged(false);
    }

    /** Checks the bean again, as if it was just set. */
    public void reloadBean() {
        setBean(bean);
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        boolean old = this.changed;
        this.changed = changed;
        pcs.firePropertyChange("changed", old, changed);
    }

    public void setFieldRepresentation(String field, JComponent editor) {
        fieldRepresentations.put(field, editor);
    }

    public void setErrorTableModel(SwingValidatorMessageTableModel errorTableModel) {
        this.errorTableModel = errorTableModel;
    }

    /**
     * @param uiClass the UI marking an invalid field, made with this validator and the field
     */
    public void setUiClass(Class<? extends AbstractLayerUI<JComponent>> uiClass) {
        this.uiClass = uiClass;
    }

    /** A parent validator checks this one again whenever it checks its own bean. */
    public void setParentValidator(SwingValidator<?> parentValidator) {
        if (this.parentValidator != null) {
            this.parentValidator.children.remove(this);
        }
        this.parentValidator = parentValidator;
        if (parentValidator != null) {
            parentValidator.children.add(this);
        }
    }

    /** Installs the UI class on the JXLayer that holds each field's editor. */
    @SuppressWarnings("unchecked")
    public void installUIs() {
        for (Map.Entry<String, JComponent> entry : fieldRepresentations.entrySet()) {
            if (uiClass != null && entry.getValue().getParent() instanceof JXLayer) {
                try {
                    AbstractLayerUI<JComponent> ui = uiClass.getConstructor(SwingValidator.class, String.class).newInstance(this, entry.getKey());
                    ((JXLayer<JComponent>) entry.getValue().getParent()).setUI(ui);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make the UI " + uiClass.getName(), e);
                }
            }
        }
    }

    /** Checks the bean against the rules, then the validators whose parent this is. */
    public void doValidate() {
        List<SwingValidatorMessage> found = new ArrayList<>();
        if (bean != null) {
            validateBean(bean).forEach((field, byScope) -> byScope.forEach((scope, texts) -> {
                if (scopes.contains(scope)) {
                    for (String text : texts) {
                        found.add(new SwingValidatorMessage(this, field, scope, text));
                    }
                }
            }));
        }
        messages = found;
        if (errorTableModel != null) {
            errorTableModel.setMessages(this, found);
        }
        fieldRepresentations.values().forEach(editor -> {
            if (editor.getParent() != null) {
                editor.getParent().repaint();
            }
        });
        boolean old = valid;
        valid = getFieldScope(null) != NuitonValidatorScope.ERROR;
        pcs.firePropertyChange("valid", old, valid);
        for (SwingValidator<?> child : new ArrayList<>(children)) {
            child.doValidate();
        }
    }

    /**
     * @param field a field, or null for all
     * @return the most serious scope of the messages of the field, or null when it has none
     */
    public NuitonValidatorScope getFieldScope(String field) {
        NuitonValidatorScope result = null;
        for (SwingValidatorMessage message : messages) {
            if ((field == null || field.equals(message.getField()))
                && (result == null || message.getScope().ordinal() < result.ordinal())) {
                result = message.getScope();
            }
        }
        return result;
    }

    public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(property, listener);
    }

    public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(property, listener);
    }

    private interface ListenerChange {
        void apply(PropertyChangeListener listener, Object bean) throws ReflectiveOperationException;
    }

    private void listen(ListenerChange change) {
        try {
            change.apply(beanListener, bean);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bean + " takes no property change listener", e);
        }
    }
}
