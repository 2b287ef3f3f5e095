/*
 * Holds per-execution context values in memory, keyed first by execution UUID and then by key,
 * creating an execution's map on its first write; no entry is ever removed.
 */
package com.vmware.evo.sddc.orchestrator.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TransientFsmContextStore implements FsmContextStore {
    private Map<UUID, Map<String, Object>> contextMap = new HashMap<>();

    @Override
    public Object getValue(UUID executionId, String key) {
        Map<String, Object> executionContextMap = contextMap.get(executionId);

        // An execution with nothing written yet reads as null for every key.
        if(executionContextMap == null){
            return null;
        }

        return executionContextMap.get(key);
    }

    @Override
    public void setValue(UUID executionId, String key, Object value) {
        // Routing the single write through setValueMap keeps the lazy map creation in one place.
        setValueMap(executionId, Collections.singletonMap(key, value));
    }

    @Override
    public void setValueMap(UUID executionId, Map<String, Object> values) {
        Map<String, Object> executionContextMap = contextMap.get(executionId);

        if(executionContextMap == null){
            executionContextMap = new HashMap<>();
            contextMap.put(executionId, executionContextMap);
        }

        // putAll overwrites matching keys and keeps earlier keys absent from values.
        executionContextMap.putAll(values);
    }

    @Override
    public Map<String, Object> getValueMap(UUID executionId) {
        Map<String, Object> executionContextMap = contextMap.get(executionId);

        // Returns the stored inner map itself, or null for an unknown execution.
        return executionContextMap;
    }
}
