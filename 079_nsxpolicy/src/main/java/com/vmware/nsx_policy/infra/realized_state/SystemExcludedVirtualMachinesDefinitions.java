/*
 * Static type and REST data for the excluded-VM list operation. It holds an input struct of six
 * optional query fields, an output type that is resolved lazily, and an OperationDef that binds
 * "list" to a GET path and maps each field to a request parameter of the same name.
 */
package com.vmware.nsx_policy.infra.realized_state;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class SystemExcludedVirtualMachinesDefinitions {

    public static final StructType __listInput = __listInputInit();
    private static StructType  __listInputInit() {
        // No ConstraintValidator list is given for this input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so a bare list().invoke() with no setter called
        // still supplies a struct of this shape.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("query", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * A TypeReference, so the model's struct definition is read when resolve() runs and not when
     * this class is loaded.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualMachineListResult;
        }
    };

    private static OperationDef  __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/realized-state/system-excluded-virtual-machines", "GET", "application/json", "application/json", true);
        // For all six parameters the struct field name and the request parameter name are the same
        // string, so renaming a field means changing both arguments.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("query", "query");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();


    /**
     * Must stay below __listDef: static fields are initialised in textual order, and placed above
     * it this list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );

}
