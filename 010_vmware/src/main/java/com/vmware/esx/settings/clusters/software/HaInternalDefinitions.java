/*
 * Builds the static type and route metadata for the HaInternal apply operation. The four struct
 * types come from HaInternalTypes initializers. Apply's input combines a cluster identifier with
 * an optional applySpec, and its output resolves to applyResult. Its OperationDef maps the call to
 * a POST that sends the spec as the request body. HaInternalStub reads these fields when it builds
 * each apply call.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type and operation definitions of the \c HaInternal interface.
 */
public class HaInternalDefinitions {

    /**
     * These structs are declared above __applyInput and __applyOutput, whose TypeReferences return
     * these fields when resolved.
     */
    public static final StructType solutionInfo =
        HaInternalTypes.SolutionInfo.__initStructType();

    public static final StructType applySpec =
        HaInternalTypes.ApplySpec.__initStructType();

    public static final StructType applyStatus =
        HaInternalTypes.ApplyStatus.__initStructType();

    public static final StructType applyResult =
        HaInternalTypes.ApplyResult.__initStructType();

    public static final StructType __applyInput =
          __applyInputInit();

    private static StructType __applyInputInit() {
        List<ConstraintValidator> _validator_list = null;
        Map<String, Type> _fields_map = new HashMap<String, Type>();
        _fields_map.put("cluster",
            new IdType("ClusterComputeResource"));
        // Optional, so a request built without calling spec() still matches this shape; the inner
        // TypeReference fetches applySpec only at resolve time.
        _fields_map.put("spec",
            new OptionalType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return applySpec;
                }
            }));
        return new StructType("operation-input", _fields_map,
                                      com.vmware.vapi.data.StructValue.class,
                                      _validator_list,
                                      false,
                                      null, null,
                                      null, null);
    }

    /**
     * The output is the TypeReference itself rather than a resolved struct, so applyResult is read
     * only when the type is needed.
     */
    public static final Type __applyOutput =
               
        new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return applyResult;
            }
        };

    public static final OperationDef __applyDef = __applyDefInit();

    private static OperationDef __applyDefInit() {
        OperationDef _opDef = new OperationDef(
                "apply",
                "/esx/settings/clusters/{cluster}/software/ha-internal?action=apply",
                "POST",
                "application/json",
                "application/json",
                false);
        // cluster travels in the {cluster} path segment while spec is sent as the POST body, and
        // the action=apply query selects the operation on the ha-internal route.
        _opDef.registerPathVariable("cluster", "cluster");
        _opDef.registerRequestBody("spec");
        return _opDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __applyDef
    );

}
