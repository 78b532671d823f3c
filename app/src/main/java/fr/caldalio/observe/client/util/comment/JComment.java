/*
 * A Swing panel for editing the comment text of a WithComment model: a scroll pane holds a
 * word-wrapping text area, and its column header shows a title label, an info icon label and a
 * reset button in a toolbar. Each constructor runs the same six-phase $initialize sequence: create
 * components and record them by id, register two bindings, assemble the components, apply the
 * bindings, then set the header and icons. Model-to-view updates go through the comment2.text
 * binding, which listens to the panel's model property and the model's "comment" property.
 * View-to-model updates come from the key-released handler and the reset button, both of which
 * call model.setComment.
 */
package fr.caldalio.observe.client.util.comment;

import fr.caldalio.observe.dto.WithComment;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

import static org.nuiton.i18n.I18n.t;

/**
 * to edit any comment on a {@link WithComment} entity.
 */
public class JComment extends JPanel implements JAXXObject {

    /**
     * Fired by setModel; the comment2.text binding registers a listener on this name when it is
     * applied.
     */
    public static final String PROPERTY_MODEL = "model";

    public static final String PROPERTY_TITLE = "title";

    /**
     * Binding ids are the keys of $bindings and the arguments to applyDataBinding,
     * processDataBinding and removeDataBinding.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_TITLE_LABEL_TEXT = "titleLabel.text";

    /**
     * This compressed descriptor is read only by $getJAXXObjectDescriptor, which decodes it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYW28TRxQem9jBjgnXUqAVhJBCIsoaBwoVIEoSJ2DXuYiYi8hDOt4dOwPjnWV2Fjuy4KEPfesf6ENf+1LxH1CfKvWlr/yHSvyEntm1d+1kbW9apLSWvLJnz3znO2fOZWZ+/QslbIG+5KKmmQ6V3NSe42ZTE44paZ1oxbmnT1crz4ku88TWBbUkF8j7xOIovoHGDH/clkjbKAFS1kPKKqRsGym7wOsWN4nZBXS7hNK23GbE3iJESjTdd7Ju29l1X/J203JEW1co6zBdf/yQex8j+Z/iCDUtoD8GZl/eA0Bg9UgJxakh0bHSc/wKZxk2a0BOULMGBh1SYwsM2/YKrpOX6A0aLaGkhQWASXTlH7nHhXOhmpZEB6eKa9gk7KpEl6tCo8LQeMUm4hXRdEYBQXMkZZrO63X1p7jg/bAsFyIpUaLODcIkOrtjtiG59oTKrd0TJJWMSHRE2aYpezXP3kBktK1Ook+VUFOzG/BeK67rgjOm+CrBlC9/sC0/K9EnPRPKpCnnBMFK7pgvntE5c+rmA4INIsDzPVNcbwRUOv7Jqf9n1OOU/y7tWlLCFWV/L4o7qMQ+86VT1Kxyf/xc78v0VLHMOZvHAhbiRK8N3niv6owgNpELHTcd75kx70iICCU5KdGYK+kNQZBe7BekkBRakBRBfMY2UEI4MCzRhf75qFLqIUh5yXShfzIpNa7g92/fiF8aH953Mug8kJsYNqurWEA4W4JbsIBUcTvspY8K1uwytm5voJRNGFQat5JcGsx8vS0J7IHFUTcw3bB/gO0tQEuMvn/328nv/jyA4ksozTg2lrCSL6CU3AL/bnFmNK1v7rnkMo2D8DwC3wMSHapwAUG2hqkpCWR5oooZLAdKcgu/dEgwkKoCrMQV5o81wZGXBjvS5/129cPvP//4xbuOM2NgxlSUmYFDE89QkpqMmsQtSO1aE1qAxiybOAYPCklYaUGquHSCt51Pmvuc3eWoGAT0psnlPOP6CwhhiUakcMADSvyWa4/6dUdhjhXLuFIhhsrK4bCjVS7qWEIIjLcmDSO7vJzdhs/k61DsTPFpHkuyRvUXJALn8U0vxFbNJa479iDW4wq3DN5fNGBBPi52ei+4KQjWxkNVEgZBZlaceoWISKAQ5UnPyxLNtnYGXYMaNSJtrUZt6IOQDNQETyy58ppRt1+DsiplTLWKZ0TwNisoaQa1LYa31eCTLWKuOIwFqRHC+WgAb0cingiPOkha5aM80bnAgBLkaBqISiK6k1Sik0rYS6c1bjnWoqneGz5YNIefWPKh89yBZ4na8qOt5jzBJvSKCp/nzeGrOerYpKBzs8tGrOvEggLm7yvK25aqumdbIf0Z8h32DlAJXqv613buAmfKlXM9Ex4VlrGJa0RoNdXMQGJ6srMaJbxNxKOC1gMwOROeuId3zBruuTHYMliOJIXc12DoiP2CWiHIlipi6p0S2xsk6gM3QodBjUh0uqqSvizwKyJszL4l27YfV31bSBp6EuWmt3TjulrvCm9eEV54pFzI3gYTSrBnwzCIZxxUmm6dUNEAi9AqQJNTq+mvvvd6DUoDEUDq7q7y0OlJXjysq+cj1XgLK+XNG5v5wv1CeX1zba5cXny4Erb0ivAo9dT+L8iOANkb+8r05h6Y3twT00yrxEFdP5r3ItMsra7c38xdjUg0yUBr7uqeqB5qLan9Vl+utyJzzS8uFJbnSteGsUy4G7z9JZkb6kqXZG5/Wc5GYzn7H19wj+W1/WV5PRrL68N625HuI/NjShoSnWqZpDHhnXSnoX+X1WF4eiasQwcnemtIZ46rfQwc2iWaaQGmdzHwGDOHKBXL6qphesbbLbh4Sh9MEbwBu5HYV2Gq/cuBYbpVC5dwXilTq+xSONe5y/Aaq9Z95tZk2IZhx8E8gsa2tZlW4MFQB3bdNUTwYc9WYExdPKj9NnX/9Zh4ZoeJ+mDrgjuMCKYlYffOYRuBxu8YcLSdqFATtue1u7uAY+qZjoC4KwpBMjYVjnd8KJ6afGEAwul/jfB5lACguntX0w/jfCQWNwYgXASEvwGEBnsBmhUAAA==";


    private static final Log log = LogFactory.getLog(JComment.class);

    private static final long serialVersionUID = 1L;

    /**
     * Ids of bindings currently inside processDataBinding, used to skip reentrant processing of
     * the same binding.
     */
    protected List<Object> $activeBindings = new ArrayList<>();

    protected Map<String, Object> $bindingSources = new HashMap<>();

    /**
     * A TreeMap keyed by id, so getDataBindings returns bindings sorted by id, and
     * $bindings.keySet() hands ids to JAXXUtil.applyDataBinding in that order.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Filled by the create methods. The "model" and "title" entries are snapshots taken at
     * creation, because setModel and setTitle change only the fields, so getObjectById("model")
     * stays null after setModel.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<?, ?> $previousValues = new HashMap<>();

    /**
     * Every context get, set and remove call on this panel is delegated here; the constructors
     * that take a parent context pass it to JAXXUtil.initContext first.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    protected JPanel columnHeader;

    protected JScrollPane comment;

    protected JTextArea comment2;

    protected JLabel infoLabel;

    /**
     * Starts null. doKeyReleased__on__comment2 and doActionPerformed__on__resetComment call it
     * without a null check, so a model must be set before the user edits or resets.
     */
    protected WithComment model;

    protected JButton resetComment;

    protected String title;

    protected JLabel titleLabel;

    /**
     * Holds this panel itself, assigned at the start of $initialize so that it can be stored in
     * $objectMap under "$JPanel0".
     */
    private JComment $JPanel0;

    private JPanel $JPanel1;

    private JToolBar $JToolBar0;


    /**
     * Whatever layout is passed here is replaced, because $initialize_01_createComponents calls
     * setLayout(new BorderLayout()).
     */
    public JComment(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * initContext runs before $initialize, so the parent context is already attached while
     * components and bindings are built.
     */
    public JComment(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public JComment(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public JComment(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public JComment() {
        super();
        $initialize();
    }

    public JComment(JAXXContext parentContext) {
        super();
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public JComment(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public JComment(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the string again on every call; nothing is cached.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public void applyDataBinding(String bindingId) {
        if ($bindings.containsKey(bindingId)) {
            getDataBinding(bindingId).applyDataBinding();
        }
        processDataBinding(bindingId);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    public void processDataBinding(String bindingId, boolean force) {
        // Reentrancy guard: if this id is already being processed and force is false, the nested
        // call returns. A forced call adds a second copy of the id, and each level removes one
        // copy.
        if (!force && $activeBindings.contains(bindingId)) {
            return;
        }
        $activeBindings.add(bindingId);
        try {
            if ($bindings.containsKey(bindingId)) {
                getDataBinding(bindingId).processDataBinding();
            }
        } finally {
            // Removing the id in finally keeps an exception in the binding from leaving the id
            // blocked for all later calls.
            $activeBindings.remove(bindingId);
        }
    }

    @Override
    public void processDataBinding(String bindingId) {
        processDataBinding(bindingId, false);
    }

    @Override
    public void registerDataBinding(JAXXBinding binding) {
        // A binding registered under an existing id replaces the previous one.
        $bindings.put(binding.getId(), binding);
    }

    @Override
    public void removeDataBinding(String bindingId) {
        // Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding with
        // the same id can attach it again.
        if ($bindings.containsKey(bindingId)) {
            getDataBinding(bindingId).removeDataBinding();
        }
    }

    @Override
    public <T> T getContextValue(Class<T> type) {
        return delegateContext.getContextValue(type, null);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    @Override
    public <O extends Container> O getParentContainer(Class<O> klazz) {
        return SwingUtil.getParentContainer(this, klazz);
    }

    @Override
    public <O extends Container> O getParentContainer(Object source, Class<O> klazz) {
        return SwingUtil.getParentContainer(source, klazz);
    }

    @Override
    public <T> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    @Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public void doActionPerformed__on__resetComment(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The text area is not cleared here. It changes only if the model fires a "comment"
        // change, which the comment2.text binding turns into a new text value.
        model.setComment(null);
    }

    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Focus landing on the scroll pane is forwarded to the text area, so keyboard focus always
        // ends up in the editor.
        comment2.requestFocus();
    }

    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Empty text is stored as null. For example, text "" with comment "abc" gives
        // setComment(null), and text "x" gives setComment("x"). When the text is empty and the
        // comment is already null, the write is skipped. Any key release with non-empty text
        // writes, including navigation keys.
        if (!comment2.getText().isEmpty() || model.getComment() != null) {
            model.setComment(comment2.getText().isEmpty() ? null : comment2.getText());
        }
    }

    public JPanel getColumnHeader() {
        return columnHeader;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public JLabel getInfoLabel() {
        return infoLabel;
    }

    public WithComment getModel() {
        return model;
    }

    public JButton getResetComment() {
        return resetComment;
    }

    public String getTitle() {
        return title;
    }

    public JLabel getTitleLabel() {
        return titleLabel;
    }

    public void setModel(WithComment model) {
        WithComment oldValue = this.model;
        this.model = model;
        // Listeners on PROPERTY_MODEL, including the comment2.text binding, receive both the old
        // and the new model.
        firePropertyChange(PROPERTY_MODEL, oldValue, model);
    }

    public void setTitle(String title) {
        String oldValue = this.title;
        this.title = title;
        // titleLabel shows t(title), recomputed by the titleLabel.text binding each time this
        // property fires.
        firePropertyChange(PROPERTY_TITLE, oldValue, title);
    }

    protected JPanel get$JPanel1() {
        return $JPanel1;
    }

    protected JToolBar get$JToolBar0() {
        return $JToolBar0;
    }

    protected void addChildrenToColumnHeader() {
        // Title and info labels sit on the left and the reset toolbar on the right. The header
        // appears only after $initialize_05_setProperties installs it as the scroll pane's column
        // header view.
        columnHeader.add($JPanel1, BorderLayout.WEST);
        columnHeader.add($JToolBar0, BorderLayout.EAST);
    }

    protected void addChildrenToComment() {
        comment.getViewport().add(comment2);
    }

    protected void createColumnHeader() {
        $objectMap.put("columnHeader", columnHeader = new JPanel());
        columnHeader.setName("columnHeader");
        columnHeader.setLayout(new BorderLayout());
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // The handler is looked up by the method name given as a string, so renaming
        // doFocusGained__on__comment requires changing this string too.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns and five rows set the preferred size. Word wrapping breaks lines at word
        // boundaries instead of at the viewport width.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.setRows(5);
        // Listens to key release rather than key press, so the handler reads the text after the
        // keystroke has changed it.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    protected void createInfoLabel() {
        $objectMap.put("infoLabel", infoLabel = new JLabel());
        infoLabel.setName("infoLabel");
        infoLabel.setToolTipText(t("observe.action.comment.tip"));
    }

    protected void createModel() {
        // Records a null model; the real model arrives later through setModel.
        $objectMap.put("model", model = null);
    }

    protected void createResetComment() {
        $objectMap.put("resetComment", resetComment = new JButton());
        resetComment.setName("resetComment");
        // Keeping the reset button out of focus means clicking it does not move focus away from
        // the text area.
        resetComment.setFocusTraversalKeysEnabled(false);
        resetComment.setOpaque(false);
        resetComment.setFocusable(false);
        resetComment.setToolTipText(t("observe.action.resetComment.tip"));
        resetComment.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetComment"));
    }

    protected void createTitle() {
        // The default title is already translated before it is stored; the title binding passes it
        // through t again.
        $objectMap.put("title", title = t("observe.common.comment"));
    }

    protected void createTitleLabel() {
        $objectMap.put("titleLabel", titleLabel = new JLabel());
        titleLabel.setName("titleLabel");
    }

    /**
     * The phase order matters: bindings reference comment2 and titleLabel, so components are
     * created first. Bindings must be registered before phase 4 applies them, and the column
     * header is installed only after the components are assembled.
     */
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $JPanel0 = this;
        $initialize_01_createComponents();
        $initialize_02_registerDataBindings();
        $initialize_03_finalizeCreateComponents();
        $initialize_04_applyDataBindings();
        $initialize_05_setProperties();
        $initialize_06_finalizeInitialize();
    }

    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$JPanel0", $JPanel0);

        createModel();
        createTitle();
        createComment();
        createComment2();
        createColumnHeader();
        $objectMap.put("$JPanel1", $JPanel1 = new JPanel());
        $JPanel1.setName("$JPanel1");
        // BorderLayout with 3-pixel gaps between the title label and the info label.
        $JPanel1.setLayout(new BorderLayout(3, 3));

        createTitleLabel();
        createInfoLabel();
        $objectMap.put("$JToolBar0", $JToolBar0 = new JToolBar());
        $JToolBar0.setName("$JToolBar0");
        $JToolBar0.setBorderPainted(false);
        $JToolBar0.setOpaque(false);
        $JToolBar0.setFloatable(false);

        createResetComment();
        setName("$JPanel0");
        setLayout(new BorderLayout());
    }

    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }


        // On apply, this binding listens for model replacement and for "comment" changes on the
        // model present at that moment. On processing, it copies the comment into comment2 through
        // getStringValue, and it leaves the text unchanged when the model is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener(PROPERTY_MODEL, this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (!(getModel() == null)) {
                    SwingUtil.setText(comment2, SwingUtil.getStringValue(getModel().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Detaches from whichever model is current when removal runs, the same way apply
                // attached to the model current at that time.
                removePropertyChangeListener(PROPERTY_MODEL, this);
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("comment", this);
                }
            }
        }
        );


        // Listens to PROPERTY_TITLE on this panel, so each setTitle call refreshes the label text.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_TITLE_LABEL_TEXT, true, new String[]{PROPERTY_TITLE}) {

            @Override
            public void processDataBinding() {
                titleLabel.setText(t(getTitle()));
            }
        }
        );
    }

    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The scroll pane fills the centre of this panel's BorderLayout.
        add(comment, BorderLayout.CENTER);

        addChildrenToComment();
        addChildrenToColumnHeader();
        $JPanel1.add(titleLabel, BorderLayout.WEST);
        $JPanel1.add(infoLabel, BorderLayout.CENTER);
        $JToolBar0.add(resetComment);
    }

    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // At this point the model is still null, so the comment binding attaches only its
        // model-property listener and sets no text, while the title binding sets titleLabel to
        // t(title).
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        comment.setColumnHeaderView(columnHeader);
        // Both icons are looked up through SwingUtil.getUIManagerActionIcon under the
        // "information" and "combobox-reset" action names.
        infoLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        resetComment.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    }

    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
    }

}
