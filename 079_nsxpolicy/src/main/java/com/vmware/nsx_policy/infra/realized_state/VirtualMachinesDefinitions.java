/*
 * Holds the definition of the list call for associated virtual machines. __listInput names seven
 * optional fields a caller may set, __listOutput points lazily at the virtual machine list result
 * struct, and __listDef binds the operation to a GET on the realized-state virtual-machines path
 * with JSON request and response. The same seven field keys appear in the input struct and in the
 * request parameter registrations, so adding a field means changing both places. Because static
 * initializers run in textual order, __listDef must be declared before __operationDefs reads it.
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
public class VirtualMachinesDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * resolve defers reading the model's list-result struct until something asks for it, rather
     * than at class load.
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
        fields.put("page_size",new OptionalType(new IntegerType()));
        fields.put("sort_ascending",new OptionalType(new BooleanType()));
        fields.put("sort_by",new OptionalType(new StringType()));
        // Every field is wrapped in OptionalType, so a caller may leave any of them unset.
        return new StructType("operation-input",fields,StructValue.class,validators,false,null,null,null,null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list","/policy/api/v1/infra/realized-state/virtual-machines","GET","application/json","application/json",true);
        operationDef.registerRequestParam("cursor","cursor");
        operationDef.registerRequestParam("enforcement_point_path","enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects","include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields","included_fields");
        operationDef.registerRequestParam("page_size","page_size");
        operationDef.registerRequestParam("sort_ascending","sort_ascending");
        operationDef.registerRequestParam("sort_by","sort_by");
        return operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list, so entries cannot be added to or removed from it at
     * run time.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
    __listDef
    );
}
