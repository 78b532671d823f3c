package fr.caldalio.observe.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableColumn;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXUtil;

/**
 * Static helpers shared by the screens: text of a bound value, column widths, filler dimensions,
 * context checks and the end of a screen's life.
 */
public class UIHelper {

    protected UIHelper() {
    }

    /**
     * A context entry: the type of a value and its optional name in a {@link JAXXContext}.
     */
    public static class ContextEntryDef<T> {

        protected final String name;

        protected final Class<T> type;

        public ContextEntryDef(String name, Class<T> type) {
            this.name = name;
            this.type = type;
        }

        public T getContextValue(JAXXContext context) {
            return context.getContextValue(type, name);
        }

        @Override
        public String toString() {
            return type.getName() + (name == null ? "" : "#" + name);
        }
    }

    /**
     * @return the text shown for a bound value: an empty string for {@code null}.
     */
    public static String getStringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static void fixTableColumnWidth(JTable table, int columnIndex, int width) {
        TableColumn column = table.getColumnModel().getColumn(columnIndex);
        column.setMinWidth(width);
        column.setMaxWidth(width);
        column.setPreferredWidth(width);
        column.setWidth(width);
    }

    public static Dimension newMinDimension() {
        return new Dimension(0, 0);
    }

    public static Dimension newMaxXDimension() {
        return new Dimension(Short.MAX_VALUE, 0);
    }

    public static JLabel newLabel(String text, String iconName, int horizontalAlignment) {
        return new JLabel(text, getUIManagerActionIcon(iconName), horizontalAlignment);
    }

    public static void copyToClipBoard(String text) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }

    public static Icon getUIManagerActionIcon(String name) {
        return UIManager.getIcon("action." + name);
    }

    /** @return a plain frame of the usual icon size, standing in for an icon missing from the resources */
    public static Icon newPlaceholderIcon() {
        return new Icon() {
            @Override
            public void paintIcon(Component c, Graphics g, int x, int y) {
                g.setColor(c.isEnabled() ? c.getForeground() : Color.GRAY);
                g.drawRect(x + 2, y + 2, 11, 11);
            }

            @Override
            public int getIconWidth() {
                return 16;
            }

            @Override
            public int getIconHeight() {
                return 16;
            }
        };
    }

    public static <T> ContextEntryDef<T> newContextEntryDef(Class<T> type) {
        return new ContextEntryDef<>(null, type);
    }

    public static <T> ContextEntryDef<T> newContextEntryDef(String name, Class<T> type) {
        return new ContextEntryDef<>(name, type);
    }

    /**
     * @throws IllegalArgumentException when the context holds no value for the entry
     */
    public static void checkJAXXContextEntry(JAXXContext context, ContextEntryDef<?> def) {
        if (context == null || def.getContextValue(context) == null) {
            throw new IllegalArgumentException("the context " + context + " holds no entry " + def);
        }
    }

    public static void initContext(JAXXObject ui, JAXXContext parentContext) {
        JAXXUtil.initContext(ui, parentContext);
    }

    /**
     * Detaches every data binding of the given screen, so that the beans and models it listened
     * to no longer hold it.
     */
    public static void destroy(Object ui) {
        if (ui instanceof JAXXObject) {
            JAXXObject jaxxObject = (JAXXObject) ui;
            for (JAXXBinding binding : jaxxObject.getDataBindings()) {
                jaxxObject.removeDataBinding(binding.getId());
            }
        }
    }

    /**
     * @return the chosen directory, or {@code null} when the user cancels
     */
    public static File chooseDirectory(Component parent, String title, String buttonLabel, File previous) {
        JFileChooser chooser = new JFileChooser(previous);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(title);
        int result = chooser.showDialog(parent, buttonLabel);
        return result == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /**
     * @return the chosen file, among those whose name matches {@code pattern}, or {@code null}
     * when the user cancels
     */
    public static File chooseFile(Component parent, String title, String buttonLabel, File previous, String pattern, String description) {
        JFileChooser chooser = new JFileChooser(previous);
        chooser.setDialogTitle(title);
        chooser.setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().matches(pattern);
            }

            @Override
            public String getDescription() {
                return description;
            }
        });
        int result = chooser.showDialog(parent, buttonLabel);
        return result == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
