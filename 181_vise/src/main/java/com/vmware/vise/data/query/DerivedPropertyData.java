package com.vmware.vise.data.query;

import java.util.Map;

/**
 * <b>DerivedPropertyData</b> provides subscription data to be used in calculating the derived property value.
 * An instance of this type will be passed as the part of {@link PropertyRequestSpec} to {@link PropertyProviderAdapter}
 * during invocation of {@link PropertyProviderAdapter#getProperties(PropertyRequestSpec)}.
 */
public interface DerivedPropertyData {
    /**
     * Gets all subscribed property values for a given object.
     * @return 
         * map where key is resource object and
         * value is a map, key is the source property name and
         * value is the data got for the key.
     */
    Map<Object, Map<String, Object>> getSourcePropertyValuesByObject();
}
