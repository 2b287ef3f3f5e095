/*
 * Builds the static vAPI metadata for one "list" operation: its input struct type, its output type
 * and an OperationDef that binds it to an HTTP GET path with every input field sent as a request
 * parameter. The stub in this package reads __listInput and __listOutput to build and decode its
 * calls. __operationDefs gathers the definition into a one-element list.
 */
package com.vmware.nsx_policy.infra;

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

public class PhysicalServerGroupAssociationsDefinitions {

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        // A null list means no constraint validators are attached to the input struct.
        java.util.List<ConstraintValidator> constraints = null;
        java.util.Map<String, Type> __fields = new HashMap<String, Type>();
        // This field is not wrapped in OptionalType, so it is required; the stub sets it when the
        // invocation is created.
        __fields.put("physical_server_external_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub's pageSize setter takes a Long.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, constraints, false, null, null, null, null);
    }
    /**
     * The TypeReference puts off looking up the model struct until resolve() is called, so the
     * model definitions need not be ready when this class loads.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;} };

    public static final OperationDef __listDef = __listDefInit();
    
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/physical-server-group-associations","GET", "application/json", "application/json", true);
        // Each input field is registered under the same name as its request parameter.
        operationDef.registerRequestParam("physical_server_external_id", "physical_server_external_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay below __listDef, because static fields initialize in order and an earlier
     * declaration would put null in this list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
