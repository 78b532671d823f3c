/*
 * Part of the stand-ins for eugene's java template tag values, which eugene 3.0 (the served
 * version) lacks: one tag value, named as it is written in a model.
 */
package org.nuiton.eugene.java;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.nuiton.eugene.models.extension.tagvalue.TagValueMetadata;
import org.nuiton.eugene.models.extension.tagvalue.matcher.EqualsTagValueNameMatcher;

/**
 * Holds the fixed metadata of one tag value. Its targets are copied into an immutable set, its
 * matcher is always EqualsTagValueNameMatcher, and it is never reported as deprecated.
 */
class JavaTagValue implements TagValueMetadata {

    private final String name;
    private final String description;
    private final Class<?> type;
    private final String defaultValue;
    private final Set<Class<?>> targets;

    JavaTagValue(String name, String description, Class<?> type, String defaultValue, Class<?>... targets) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.defaultValue = defaultValue;
        this.targets = ImmutableSet.copyOf(targets);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Set<Class<?>> getTargets() {
        return targets;
    }

    @Override
    public Class<?> getType() {
        return type;
    }

    @Override
    public Class<EqualsTagValueNameMatcher> getMatcherClass() {
        return EqualsTagValueNameMatcher.class;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }
}
