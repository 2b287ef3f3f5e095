/*
 * Describes the list operation for unassociated virtual machines as data the binding layer reads.
 * That data has three parts: an input struct of seven optional query fields, an output type
 * resolved on demand to the virtual machine list result, and an operation definition sent as a GET
 * with JSON request and response. The stub builds its request against __listInput, so each key it
 * passes to addStructField must match a key in this struct. Static fields initialize top to
 * bottom, so __operationDefs, which lists __listDef, must stay below it.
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

/**
 * Context class for operation input structure definition
 */
public class UnassociatedVirtualMachinesDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * Wrapped in a TypeReference so the model struct is read only when resolve is called, not
     * while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualMachineListResult;
            }
    }
    ;
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("cursor",new OptionalType(new StringType()));
        fields.put("enforcement_point_path",new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects",new OptionalType(new BooleanType()));
        fields.put("included_fields",new OptionalType(new StringType()));
        // Declared as IntegerType while the stub's pageSize setter takes a Long.
        fields.put("page_size",new OptionalType(new IntegerType()));
        fields.put("sort_ascending",new OptionalType(new BooleanType()));
        fields.put("sort_by",new OptionalType(new StringType()));
        return new StructType("operation-input",fields,StructValue.class,validators,false,null,null,null,null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list","/policy/api/v1/infra/realized-state/unassociated-virtual-machines","GET","application/json","application/json",true);
        // Each call pairs an input field key with a request parameter name, and in every pair here
        // the two names are identical.
        operationDef.registerRequestParam("cursor","cursor");
        operationDef.registerRequestParam("enforcement_point_path","enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects","include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields","included_fields");
        operationDef.registerRequestParam("page_size","page_size");
        operationDef.registerRequestParam("sort_ascending","sort_ascending");
        operationDef.registerRequestParam("sort_by","sort_by");
        return operationDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
    __listDef
    );
}
