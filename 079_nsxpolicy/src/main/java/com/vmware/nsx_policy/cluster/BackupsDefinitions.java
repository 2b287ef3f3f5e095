/*
 * Static type and REST metadata for the backup SSH fingerprint operation: the operation input
 * struct, the output type and the operation definition, gathered into the list of definitions for
 * this service.
 */
package com.vmware.nsx_policy.cluster;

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

    private static StructType __retrieveSshFingerprintInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The single input field is a lazy reference to the model struct; BackupsStub adds its
        // argument under this same key.
        fields.put("remote_server_fingerprint_request",
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.remoteServerFingerprintRequest;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null );
    }
    public final static StructType __retrieveSshFingerprintInput = __retrieveSshFingerprintInputInit();
    public final static Type __retrieveSshFingerprintOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.remoteServerFingerprint;
        }
    };
    private static OperationDef __retrieveSshFingerprintDefInit() {
        // Sends the request as a POST to the cluster backups path with the action query, using
        // JSON for both request and response.
        OperationDef operationDef = new OperationDef(
            "retrieve_ssh_fingerprint",
            "/policy/api/v1/cluster/backups?action=retrieve_ssh_fingerprint",
            "POST",
            "application/json",
            "application/json", true);
        // Marks remote_server_fingerprint_request as the request body, so the field name here, in
        // the input struct and in BackupsStub must match.
        operationDef.registerRequestBody("remote_server_fingerprint_request");
        return operationDef;
    }
    public final static OperationDef __retrieveSshFingerprintDef = __retrieveSshFingerprintDefInit();
    /**
     * Static fields initialise in textual order, so __retrieveSshFingerprintDef must stay above
     * this list or the list would hold null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        Arrays.asList(
               __retrieveSshFingerprintDef
             );

}
