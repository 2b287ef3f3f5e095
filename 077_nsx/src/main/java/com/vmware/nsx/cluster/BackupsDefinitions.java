/*
 * Static type and operation metadata for the remote backups service's retrieve_ssh_fingerprint
 * call. It defines a one-field input struct, a lazily resolved output struct type, and an
 * OperationDef that binds the call to a POST with JSON in and out. The definition is also exposed
 * in a one-element list.
 */
package com.vmware.nsx.cluster;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackupsDefinitions {
    /**
     * Field order matters: static initialisers run top to bottom, so __operationDefs below must
     * follow __retrieveSshFingerprintDef or it would capture null.
     */
    public static final StructType __retrieveSshFingerprintInput = __retrieveSshFingerprintInputInit();
    
    public static final Type __retrieveSshFingerprintOutput = new TypeReference<StructType>() {
         @Override
         public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.remoteServerFingerprint; } };
    public static final OperationDef __retrieveSshFingerprintDef = __retrieveSshFingerprintDefInit();

    
    private static StructType __retrieveSshFingerprintInputInit() {
        List<ConstraintValidator> validators = null;
        // The single key remote_server_fingerprint_request is the same name BackupsStub writes
        // into its builder and the OperationDef below sends as the body.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("remote_server_fingerprint_request", new TypeReference<StructType>() {
           @Override
           public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.remoteServerFingerprintRequest; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    private static OperationDef __retrieveSshFingerprintDefInit() {
        OperationDef operationDef = new OperationDef("retrieve_ssh_fingerprint", "/api/v1/cluster/backups?action=retrieve_ssh_fingerprint", "POST", "application/json", "application/json", true);
        // Names which input field is serialised as the HTTP request body; the rest of the call is
        // identified by the action query in the path.
        operationDef.registerRequestBody("remote_server_fingerprint_request");
        return operationDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(__retrieveSshFingerprintDef);

}
