/*
 * Static type and REST descriptions for the internal solutions service. They cover the request and
 * result struct types, the input structs that pair a host identifier with a spec, the output
 * types, and the HTTP operation definitions for apply and remove. Static initializers fill the
 * fields in textual order, so each field can rely on those above it. The stub reads the input and
 * output types, and __operationDefs gathers both operation definitions.
 */
package com.vmware.esx.settings.hosts.software.solutions;

import com.vmware.vapi.bindings.type.IdType;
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

public class SolutionsInternalDefinitions{

    /**
     * Each is built once at class load by the nested type's own initializer and shared by every
     * reference below.
     */
    public static final StructType applySpec = SolutionsInternalTypes.ApplySpec.__initStructType();
    public static final StructType applyStatus = SolutionsInternalTypes.ApplyStatus.__initStructType();
    public static final StructType applyResult = SolutionsInternalTypes.ApplyResult.__initStructType();
    public static final StructType removeSpec = SolutionsInternalTypes.RemoveSpec.__initStructType();
    public static final StructType removeStatus = SolutionsInternalTypes.RemoveStatus.__initStructType();
    public static final StructType removeResult = SolutionsInternalTypes.RemoveResult.__initStructType();
    public static final StructType __applyInput;

    /**
     * The input struct has exactly two fields: "host", an identifier of kind HostSystem, and
     * "spec"; no constraint validators are attached.
     */
    private static StructType __applyInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        // The reference returns applySpec when resolved, so the spec type is read lazily rather
        // than captured at this point.
        fields.put("spec",  new TypeReference<StructType>(){
        public StructType resolve(){
            return applySpec;
        }
});
        StructType typeDef = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        return typeDef;
    }
    static {
         __applyInput = __applyInputInit();
    }

    /**
     * Wrapped in a TypeReference, so the result struct is looked up when the output type is
     * resolved.
     */
    public static final Type __applyOutput;   static {
        __applyOutput = new TypeReference<StructType>(){
        public StructType resolve(){
            return applyResult;
        }
};
    }

    public static final OperationDef __applyDef;

    /**
     * Maps apply to a JSON POST on the given path. The "{host}" placeholder is filled from the
     * host field registered next, and the whole spec field becomes the request body.
     */
    private static OperationDef __applyDefInit() {
        OperationDef operationDef = new OperationDef(
                "apply",
                "/esx/settings/hosts/{host}/software/solutions-internal?action=apply",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    static {
        __applyDef = __applyDefInit();
    }

    public static final StructType __removeInput;

    /**
     * Same shape as the apply input, except that "spec" resolves to removeSpec.
     */
    private static StructType __removeInputInit(){
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("spec",  new TypeReference<StructType>(){
        public StructType resolve(){
            return removeSpec;
        }
});
        StructType typeDef = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
        return typeDef;
    }
    static {
         __removeInput = __removeInputInit();
    }

    public static final Type __removeOutput;   static {
        __removeOutput = new TypeReference<StructType>(){
        public StructType resolve(){
            return removeResult;
        }
};
    }

    public static final OperationDef __removeDef;

    /**
     * Same request layout as apply; only the action query value differs, "remove" instead of
     * "apply".
     */
    private static OperationDef __removeDefInit() {
        OperationDef operationDef = new OperationDef(
                "remove",
                "/esx/settings/hosts/{host}/software/solutions-internal?action=remove",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    static {
        __removeDef = __removeDefInit();
    }

    /**
     * Must stay below the static blocks that set both definitions. Static initializers run in
     * textual order, so if this list were placed earlier it would hold two nulls.
     */
    public static final List<OperationDef> __operationDefs= Arrays.asList(
        __applyDef,
        __removeDef
    );

    public SolutionsInternalDefinitions() {
    }

}
