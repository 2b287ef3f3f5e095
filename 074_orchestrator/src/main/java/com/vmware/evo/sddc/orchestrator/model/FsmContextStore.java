package com.vmware.evo.sddc.orchestrator.model;

import java.util.Map;
import java.util.UUID;

/**
 * Key-value storage scoped per execution id. getValue reads one key, while getValueMap and
 * setValueMap work on the whole map for that execution. Whether setValueMap merges with or
 * replaces existing keys is left to the implementation.
 */
public interface FsmContextStore {
    /**
     * Returns the persisted context data for the given execution identified by executionId, having key 'key'.
     * For example, [ExecutionContextId-1] [productSpecification:VC] [param1:{value}].
     *
     * @param executionId the execution id.
     * @param key the key ('param1' in above example).
     * @return the context data.
     */
    Object getValue(UUID executionId, String key);

    /**
     * Persists the context data for the given execution identified by executionId and key.
     *
     * @param executionId the execution id.
     * @param key the context key.
     * @param value the context value.
     */
    void setValue(UUID executionId, String key, Object value);

    /**
     * Persists the context data for the given execution identified by executionId.
     *
     * @param executionId the execution id.
     * @param valueMap the context key-value map.
     */
    void setValueMap(UUID executionId, Map<String, Object> valueMap);


    /**
     * Returns all persisted context data for the given execution identified by executionId.
     * For example, [ExecutionContextId-1] [VALUE_MAP--productSpecification:VC, param1:{value},
     * param2:{value2}, param3:{value3}  ].
     *
     * @param executionId the execution id.
     * @return the context data.
     */
    Map<String, Object> getValueMap(UUID executionId);
}
