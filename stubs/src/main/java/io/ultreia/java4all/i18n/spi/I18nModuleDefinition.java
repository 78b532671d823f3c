/*
 * Stand-in for io.ultreia.java4all.i18n.spi.I18nModuleDefinition (not served by any registry):
 * what one module brings to and needs from the translations. Implementations register as
 * services (java.util.ServiceLoader).
 */
package io.ultreia.java4all.i18n.spi;

public abstract class I18nModuleDefinition {

    protected final String groupId;
    protected final String artifactId;
    protected final String templateExtension;
    protected final String[] keySets;
    protected final String[] dependencies;
    protected final String[] bundles;
    protected final String[] dependencyBundles;
    protected final String[] extraBundles;
    protected final String[] templates;

    protected I18nModuleDefinition(String groupId, String artifactId, String templateExtension, String[] keySets, String[] dependencies, String[] bundles, String[] dependencyBundles, String[] extraBundles, String[] templates) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.templateExtension = templateExtension;
        this.keySets = keySets;
        this.dependencies = dependencies;
        this.bundles = bundles;
        this.dependencyBundles = dependencyBundles;
        this.extraBundles = extraBundles;
        this.templates = templates;
    }

}
