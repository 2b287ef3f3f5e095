/*
 * Builds the static type metadata for the desired-state service's one operation, set. It holds
 * struct types for the two payload structures, an input struct that pairs a cluster identifier
 * with a spec, a void output, and an operation definition that maps the call to an HTTP PUT. The
 * stub reads these fields when it packs arguments and sends a call. Static fields initialize in
 * textual order, so desiredStateSpec exists before __setInput is built, and __setDef exists before
 * __operationDefs lists it.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides access to the operations and structures defined in the corresponding IDL file.
 */
public class DesiredStateDefinitions {
    /**
     * Structure definition for DesiredStateSpec type.
     */
    public static final StructType desiredStateSpec = DesiredStateTypes.DesiredStateSpec.__initStructType();
    /**
     * Structure definition for ValidateResult type.
     */
    public static final StructType validateResult = DesiredStateTypes.ValidateResult.__initStructType();

    /**
     * Input definition of operation: set
     */
    public static final StructType __setInput = __setInputInit();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        // The keys are the operation's parameter names, and the stub's StructValueBuilder must use
        // the same keys. The spec entry defers reading desiredStateSpec until resolve is called.
        Map<String, Type> fields = new HashMap<>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return desiredStateSpec;
            }
        });
        // With validators left null, no cross-field constraint is attached to the input.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Output definition of operation: set
     */
    public static final Type __setOutput = new VoidType();

    /**
     * Definition of operation: set
     */
    public static final OperationDef __setDef = __setDefInit();

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef(
                "set",
                "/esx/settings/cluster/{cluster}/internal/desired-state",
                "PUT",
                "application/json",
                "application/json",
                false
        );
        // The cluster argument fills the {cluster} placeholder and spec alone becomes the JSON
        // body, so cluster "domain-c8" gives the path
        // /esx/settings/cluster/domain-c8/internal/desired-state.
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * List of operation definitions in the service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __setDef
    );
}
