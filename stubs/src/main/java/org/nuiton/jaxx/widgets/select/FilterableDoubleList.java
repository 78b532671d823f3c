/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx widgets), which no registry serves: two lists,
 * the universe of the items and the selected ones; buttons (or a double click) move items from
 * one to the other, a text field filters the universe, and the selected list is written to the
 * bean's property. The project gives the universe with setUniverse and shows the bean's value
 * with setSelected. Items are shown by the lists' renderers (their toString unless the project
 * sets others), and the filter matches the text shown; no decorator chooser and no popup menu.
 */
package org.nuiton.jaxx.widgets.select;

import jaxx.runtime.swing.editor.BeanEditorPanel;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class FilterableDoubleList<O> extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final List<O> universe = new ArrayList<>();

    private final List<O> selected = new ArrayList<>();

    private final DefaultListModel<O> universeModel = new DefaultListModel<>();

    private final DefaultListModel<O> selectedModel = new DefaultListModel<>();

    private final JList<O> universeList = new JList<>(universeModel);

    private final JList<O> selectedList = new JList<>(selectedModel);

    private final JLabel universeLabel = new JLabel();

    private final JLabel selectedLabel = new JLabel();

    private final JTextField filter = new JTextField();

    private final JButton reset = newResetButton(() -> move(new ArrayList<>(selected), false));

    private Class<O> beanType;

    public FilterableDoubleList() {
        JPanel universePanel = new JPanel(new BorderLayout());
        universePanel.add(universeLabel, BorderLayout.NORTH);
        universePanel.add(new JScrollPane(universeList), BorderLayout.CENTER);
        universePanel.add(filter, BorderLayout.SOUTH);
        JPanel selectedPanel = new JPanel(new BorderLayout());
        selectedPanel.add(selectedLabel, BorderLayout.NORTH);
        selectedPanel.add(new JScrollPane(selectedList), BorderLayout.CENTER);
        JButton add = new JButton(">");
        add.addActionListener(e -> move(universeList.getSelectedValuesList(), true));
        JButton remove = new JButton("<");
        remove.addActionListener(e -> move(selectedList.getSelectedValuesList(), false));
        Box buttons = Box.createVerticalBox();
        buttons.add(add);
        buttons.add(remove);
        buttons.add(reset);
        JPanel lists = new JPanel(new GridLayout(1, 2, 5, 0));
        lists.add(universePanel);
        lists.add(selectedPanel);
        add(lists, BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
        universeList.addMouseListener(doubleClickMoves(universeList, true));
        selectedList.addMouseListener(doubleClickMoves(selectedList, false));
        onTextChange(filter.getDocument(), this::refresh);
    }

    public Class<O> getBeanType() {
        return beanType;
    }

    public void setBeanType(Class<O> beanType) {
        this.beanType = beanType;
    }

    /** Sets the items that may be selected. */
    public void setUniverse(List<O> universe) {
        this.universe.clear();
        if (universe != null) {
            this.universe.addAll(universe);
        }
        refresh();
    }

    private List<O> getSelected() {
        return new ArrayList<>(selected);
    }

    /** Shows {@code selected} as the selected items (the bean is not written). */
    public void setSelected(Collection<O> selected) {
        this.selected.clear();
        if (selected != null) {
            this.selected.addAll(selected);
        }
        refresh();
    }

    public void setFilterable(boolean filterable) {
        filter.setVisible(filterable);
    }

    public void setShowListLabel(boolean showListLabel) {
        universeLabel.setVisible(showListLabel);
        selectedLabel.setVisible(showListLabel);
    }

    public void setShowReset(boolean showReset) {
        reset.setVisible(showReset);
    }

    /** There is no decorator to choose. */
    public void setShowDecorator(boolean showDecorator) {
    }

    /** The lists have no popup menu. */
    public void setShowSelectPopupEnabled(boolean showSelectPopupEnabled) {
    }

    public void setUniverseLabel(String text) {
        universeLabel.setText(text);
    }

    public void setSelectedLabel(String text) {
        selectedLabel.setText(text);
    }

    private void move(List<O> items, boolean select) {
        if (items.isEmpty()) {
            return;
        }
        List<O> oldValue = getSelected();
        if (select) {
            items.stream().filter(item -> !selected.contains(item)).forEach(selected::add);
        } else {
            selected.removeAll(items);
        }
        refresh();
        write(getSelected());
        firePropertyChange("selected", oldValue, getSelected());
    }

    private void refresh() {
        String text = filter.getText().trim().toLowerCase(Locale.ROOT);
        universeModel.clear();
        universe.stream()
                .filter(item -> !selected.contains(item))
                .filter(item -> textOf(item).toLowerCase(Locale.ROOT).contains(text))
                .forEach(universeModel::addElement);
        selectedModel.clear();
        selected.forEach(selectedModel::addElement);
    }

    /** @return the text that the universe list shows for the item */
    private String textOf(O item) {
        Component shown = universeList.getCellRenderer().getListCellRendererComponent(universeList, item, -1, false, false);
        return shown instanceof JLabel ? ((JLabel) shown).getText() : String.valueOf(item);
    }

    private MouseAdapter doubleClickMoves(JList<O> list, boolean select) {
        return new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && isEnabled()) {
                    move(list.getSelectedValuesList(), select);
                }
            }
        };
    }
}
