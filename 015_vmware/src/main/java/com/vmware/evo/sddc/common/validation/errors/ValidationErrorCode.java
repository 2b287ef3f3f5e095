package com.vmware.evo.sddc.common.validation.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Error codes built on this interface get a context map that carries their bundle name. This lets
 * a consumer resolve the message without knowing the concrete enum.
 */
public interface ValidationErrorCode extends ErrorCode {
    /** All serializable objects should have a stable serialVersionUID */
    long serialVersionUID = 2651238153942851219L; // NOSONAR
    String SEVERITY_CONTEXT_KEY = "severity";
    String BUNDLE_NAME_KEY = "bundleName";


    /**
     * Default implementation to add on context attributes
     * @return context {@link Map} of bundleName
     */
    @Override
    default Map<String, Object> provideExtraContextAttributes() { // NOSONAR
        // LinkedHashMap keeps insertion order, so entries added by overriding implementations come
        // out in a stable order.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(BUNDLE_NAME_KEY, getBundleName());
        return result;
    }

}
