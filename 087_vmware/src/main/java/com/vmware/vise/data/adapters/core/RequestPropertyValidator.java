package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.QuerySchema;

import java.util.Collection;
import java.util.List;

/**
 * Answers what AutoImpl-Core can do with Vise properties and models; request conversion uses it to
 * decide which parts of a query the core service may handle.
 */
public interface RequestPropertyValidator {

    /**
     * Filters properties supported by AutoImpl-Core.
     * @return Supported subset of the input list.
     */
    List<String> getSelectableProperties(Collection<String> viseProperties);

    /**
     * Tells whether the property can be selected.
     */
    boolean canSelectByProperty(String viseProperty);

    /**
     * Tells whether all possible values of the property can be retrieved.
     */
    boolean canFilterByProperty(String viseProperty);

    /**
     * Tells whether isUnset operator can be used with property.
     */
    boolean canUseUnsetOnProperty(String viseProperty);

    /**
     * Tells whether objects can be sorted by values of the specified property.
     */
    boolean canOrderByProperty(String viseProperty);

    /**
     * Tells whether the model can be fully processed by the core-service query,
     * i.e. objects of this type can be retrieved and can be used as a value of a filter.
     */
    boolean isModelSupported(String model);

    /**
     * Returns the {@link QuerySchema.PropertyInfo} for the specified Vise {@code viseProperty}
     * provided by AutoImpl-Core; or {@code null} if the property is not provided. The method
     * resolves to {@code null} whenever the property-info will not help with handling a property,
     * thus just by the returned result an info about the property could be recognized as not
     * supported.
     *
     * @param viseProperty the specified property name
     * @return the core-property-info of the property
     */
    QuerySchema.PropertyInfo getPropertyInfo(String viseProperty);
}
