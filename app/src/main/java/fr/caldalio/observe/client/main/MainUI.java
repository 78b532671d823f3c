package fr.caldalio.observe.client.main;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import org.jdesktop.swingx.JXTitledPanel;

/**
 * The client's main window: its model and the panel that shows the data source presets screen.
 */
public class MainUI extends JFrame {

    private static final long serialVersionUID = 1L;

    protected final MainUIModel model;

    protected final JXTitledPanel dataSourcePresets = new JXTitledPanel();

    public MainUI(MainUIModel model) {
        this.model = model;
        getContentPane().add(dataSourcePresets, BorderLayout.CENTER);
    }

    public MainUIModel getModel() {
        return model;
    }

    public JXTitledPanel getDataSourcePresets() {
        return dataSourcePresets;
    }
}
