package com.vmware.evo.sddc.orchestrator.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.ErrorCodePackImpl;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base error code type for all error codes
 */
public interface BaseOrchErrorCode extends ErrorCode {

    /**
     * This constant sits on an interface, so it is public and inherited by implementers; it takes
     * no part in how any implementing class is serialized.
     */
    public static final long serialVersionUID = 1L;

    /**
     * The retry context key to be used when putting the retriable flag into the
     * context attributes of {@link com.vmware.evo.sddc.common.core.error.ErrorCodePack}
     */
    public static final String RETRIABLE_CONTEXT_KEY = "orchestrator.error.retriable";

    /**
     * The marker context key to record whether a failure is resolved by undo (or not),
     * to be used when putting the flag into the
     * context attributes of {@link com.vmware.evo.sddc.common.core.error.ErrorCodePack}
     */
    public static final String RESOLVED_CONTEXT_KEY = "orchestrator.task.resolved";

    /**
     * This context key is to indicate which SDDC component generated the associated error
     */
    public static final String ERROR_COMPONENT_CONTEXT_KEY = "orchestrator.error.component";

    /**
     * Returns whether the error is retriable.
     * 
     * @return {@code true} iff the error is retriable
     */
    default public Boolean isRetriable() {
        // Default is FALSE rather than null, so provideExtraContextAttributes always writes the
        // retriable key unless an implementer overrides this to return null.
        return Boolean.FALSE;
    }

    /**
     * Returns whether the error is resolved by undo.
     * 
     * @return {@code true} iff the error is resolved by undo, {@code false} iff not,
     * and {@code null} iff unknown.
     */
    @SuppressFBWarnings("NP_BOOLEAN_RETURN_NULL")
    default public Boolean isResolved() {
        // Null means unknown, and provideExtraContextAttributes then leaves the resolved key out
        // entirely rather than storing false.
        return null;
    }

    /**
     * Returns the SDDC component from which the error is generated
     * 
     * @return {@code null} iff unknown
     */
    default public String getErrorComponent() {
        return null;
    }

    /**
     * Supply the extra context attributes built from the retriable, resolved and
     * error component values; {@code null} values are left out.
     * 
     * @return A non-{@code null} map
     */
    default public Map<String, Object> provideExtraContextAttributes() {
        // LinkedHashMap keeps keys in the order retriable, resolved, component, so callers that
        // iterate the map see a stable order.
        Map<String, Object> result = new LinkedHashMap<>();
        Boolean retriable = isRetriable();
        Boolean resolved = isResolved();
        String errorComponent = getErrorComponent();
        if (retriable != null)
            result.put(RETRIABLE_CONTEXT_KEY, retriable);
        if (resolved != null)
            result.put(RESOLVED_CONTEXT_KEY, resolved);
        if (errorComponent != null)
            result.put(ERROR_COMPONENT_CONTEXT_KEY, errorComponent);

        return result;
    }

    /**
     * Create an {@link com.vmware.evo.sddc.common.core.error.ErrorCodePack} instance with a 
     * provided runtime argument list and the source SDDC component name stored in its context
     * under {@link #ERROR_COMPONENT_CONTEXT_KEY}
     * 
     * @param errorComponent    The SDDC component name
     * @param arguments         Optional runtime argument list
     * @return                  An instance implementing
     *                          {@link com.vmware.evo.sddc.common.core.error.ErrorCodePack}
     */
    default public ErrorCodePack withErrorComponentAndArgs(String errorComponent, Object... arguments) {
        // The pack is built first so any context it already carries is kept; only the component
        // key is added or replaced.
        ErrorCodePackImpl errorCodePackImpl = new ErrorCodePackImpl(this, arguments);
        Map<String, String> context = errorCodePackImpl.getContext();

        // Guards against a pack with no context map, so the put below never fails on null.
        if (context == null) {
            context = new HashMap<>();
        }

        // A null errorComponent is stored as is, unlike provideExtraContextAttributes, which skips
        // nulls.
        context.put(ERROR_COMPONENT_CONTEXT_KEY, errorComponent);

        // The updated map is handed back through withContext, so a freshly created map is not
        // lost.
        return errorCodePackImpl.withContext(context);
    }

    /**
     * Whether a failure with this error should fail immediately.
     * 
     * @return {@code false} by default
     */
    default public boolean isFailFast() {
        return false;
    }
}
