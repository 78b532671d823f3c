package fr.caldalio.observe.ui.content;

import fr.caldalio.observe.ui.UIHelper;

import javax.swing.Icon;

import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Runs the life of a content screen: the screen's lifecycle methods call the {@code *UI} methods
 * here. This base only keeps the screen; each family of screens does its own work.
 */
public class ContentUIHandler<E extends TopiaEntity> {

    protected final ContentUI<E> ui;

    public ContentUIHandler(ContentUI<E> ui) {
        this.ui = ui;
    }

    public ContentUI<E> getUi() {
        return ui;
    }

    /**
     * @return the error icon when {@code valid} is false (the icon of a tab with errors), else none
     */
    public Icon getErrorIconIfFalse(boolean valid) {
        return valid ? null : UIHelper.getUIManagerActionIcon("error");
    }

    public void initUI() throws Exception {
    }

    public void openUI() throws Exception {
    }

    /**
     * @return {@code false} to stay on the screen
     */
    public boolean closeUI() {
        return true;
    }

    public void startEditUI(E bean) {
    }

    public void restartEditUI() {
    }

    /** The screen closes: its validators (and those of the screens inside it) check nothing more, and their messages go. */
    public void stopEditUI() {
        for (Object object : ui.get$objectMap().values()) {
            if (object instanceof SwingValidator) {
                ((SwingValidator<?>) object).setBean(null);
            } else if (object instanceof ContentUI && object != ui) {
                ((ContentUI<?>) object).stopEdit();
            }
        }
    }

    public void resetEditUI() {
    }

    public void saveUI(boolean autoSave) {
    }

    public void deleteUI() {
    }
}
