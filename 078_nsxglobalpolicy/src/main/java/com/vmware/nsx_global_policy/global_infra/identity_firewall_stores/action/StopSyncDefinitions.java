package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores.action;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class StopSyncDefinitions {
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * Builds the create input, which has one field. Its key must match the name used when the
     * field is filled.
     */
    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The reference defers the lookup to first use, so the load order of this class and the
        // model definitions does not matter.
        fields.put("identity_firewall_store_sync_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.identityFirewallStoreSyncRequest; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
