/*
 * Maps each raw property string of a list to its position and to its parsed Property, filling both
 * maps in one pass in list order, so a tuple can look up a member by its exact raw text. Equality
 * and hash code come from both maps, with the hash cached lazily.
 */
package com.vmware.vcf.query.impl.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * Immutable datastructure used to return the index of a property among set of property.
 */
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
public final class PropertyIndex {
    private final Map<String /* rawProperty */, Integer /* innerIndex */> _indexByProperty;
    private final Map<String /* rawProperty */, Property /* parsedProperty */>
            _parsedPropertyByProperty;

    public PropertyIndex(String[] properties) {
        this(List.of(properties));
    }

    public PropertyIndex(List<String> properties) {
        assert properties != null;
        final Map<String, Integer> indexByProperty = new LinkedHashMap<>(properties.size());
        this._parsedPropertyByProperty = new LinkedHashMap<>(properties.size());

        int i = 0;
        for (final String property : properties) {
            // A repeated string overwrites its earlier entry, so ["a","b","a"] maps "a" to 2.
            indexByProperty.put(property, i++);
            _parsedPropertyByProperty.put(property, Property.of(property));
        }
        this._indexByProperty = indexByProperty;
    }


    /**
     * Lookup is by exact raw string, not by parsed equality; unknown strings give -1.
     */
    public int getIndexOfProperty(String property) {
        assert property != null;
        return _indexByProperty.getOrDefault(property, -1);
    }

    public Property getParsedProperty(String property) {
        assert property != null;
        return _parsedPropertyByProperty.get(property);
    }
}
