package fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor;

/**
 * The kinds of node of the navigation tree.
 */
public enum NavigationNodeType {
    ReferentialPackage,
    ReferentialType,
    OpenList,
    Open,
    Edit,
    Table,
    Simple
}
