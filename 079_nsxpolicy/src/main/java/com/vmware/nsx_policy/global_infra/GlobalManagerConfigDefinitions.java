/*
 * Static type and operation metadata for the show_sensitive_data call, read by the stub when it
 * builds an invocation.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;

public class GlobalManagerConfigDefinitions {
    public final static StructType __showSensitiveDataInput = __showSensitiveDataInputInit();

    private static StructType __showSensitiveDataInputInit(){
        java.util.List<ConstraintValidator> __validationChecks = null;
        java.util.Map<java.lang.String, Type> __members = new java.util.HashMap<>();
        // An empty member map with no validators: the operation takes no input parameters.
        return new StructType("operation-input", __members, StructValue.class, __validationChecks, false, null, null, null, null);
    }
    /**
     * Resolved lazily, so the model StructDefinitions are consulted only when resolve is called.
     */
    public final static Type __showSensitiveDataOutput = new TypeReference<StructType>(){
        public StructType resolve(){
            return com.vmware.nsx_policy.model.StructDefinitions.globalManagerConfig;
        }
    };
    public final static OperationDef __showSensitiveDataDef = __showSensitiveDataDefInit();

    private static OperationDef __showSensitiveDataDefInit(){
        // Maps the operation to an HTTP GET with JSON request and response content types on the
        // global-manager-config path with a show-sensitive-data action.
        OperationDef __def = new OperationDef("show_sensitive_data", "/policy/api/v1/global-infra/global-manager-config?action=show-sensitive-data", "GET", "application/json", "application/json", true);
        return __def;
    }
    /**
     * Lists every operation of this service, which here is just the one.
     */
    public final static java.util.List<OperationDef> __operationDefs = Arrays.asList(
        __showSensitiveDataDef
    );
}
