/*
 * Records one provider execution together with the source property names, keyed by resource type,
 * that its derived properties needed. Instances come only from copyOf, which reuses the provider,
 * invocation id, elapsed time, query spec and property specs of existing details and attaches the
 * map.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * Contains information for single execution of PropertyProvider. It has
 * information about
 * which querySpec/propertySpecs invoked the propertyProvider along with
 * expected properties
 */
public class DerivedPropertyProviderExecutionDetails extends
        PropertyProviderExecutionDetails {

    /**
     * Held by reference, so later changes to the caller's map show through the getter.
     */
    private final Map<String, List<String>> _sourcePropertyNamesByType;

    /**
     * Initializes a DerivedPropertyProviderExecutionDetails.
     */
    private DerivedPropertyProviderExecutionDetails(PropertyProviderAdapter derivedPropProvider,
            String invocationId,
            long elapsedTime,
            QuerySpec querySpec,
            PropertySpec[] propertySpecs,
            Map<String, List<String>> sourcePropertyNamesByType) {
        super(derivedPropProvider, invocationId, elapsedTime, querySpec, propertySpecs);
        _sourcePropertyNamesByType = sourcePropertyNamesByType;
    }

    public static DerivedPropertyProviderExecutionDetails copyOf(
            PropertyProviderExecutionDetails propProvExecDetails,
            Map<String, List<String>> sourcePropertyNamesByType) {
        // These run only with assertions enabled; a null details argument still fails below when
        // its getters are called, while a null map would be stored as is.
        assert propProvExecDetails != null;
        assert sourcePropertyNamesByType != null;

        return new DerivedPropertyProviderExecutionDetails(
                propProvExecDetails.getPropertyProvider(),
                propProvExecDetails.getInvocationId(),
                propProvExecDetails.getElapsedTime(),
                propProvExecDetails.getQuerySpec(),
                propProvExecDetails.getPropertySpecs(),
                sourcePropertyNamesByType);
    }

    /**
     * Returns the same map instance passed to copyOf, not a copy.
     */
    public Map<String, List<String>> getSourcePropertyNamesByType() {
        return _sourcePropertyNamesByType;
    }
}
