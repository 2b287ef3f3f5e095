/*
 * Describes the wire shape of the realized-state virtual machine tags operation, which is sent as
 * an HTTP POST and returns no value. The input struct holds a required identifier and update body,
 * plus seven optional paging and sorting members. The operation definition routes the identifier
 * into the URL path, the update into the request body and the optional members into query
 * parameters. The stub reads these static fields for each invocation.
 */
package com.vmware.nsx_policy.infra.realized_state.virtual_machines;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class TagsDefinitions {


    public static final StructType __createInput = __createInputInit();

    // Spec: Tags::create
    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    // Spec: Tags::create
    private static StructType __createInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String,Type>();
        // Every member name here must match the name used in a register call below and in the
        // stub's addStructField calls.
        __members.put("virtual_machine_id", new StringType());
        __members.put("virtual_machine_tags_update", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.virtualMachineTagsUpdate; }});
        // Members wrapped in OptionalType may stay unset; the stub adds them only when a caller
        // uses the matching setter.
        __members.put("cursor", new OptionalType(new StringType()));
        __members.put("enforcement_point_path", new OptionalType(new StringType()));
        __members.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __members.put("included_fields", new OptionalType(new StringType()));
        __members.put("page_size", new OptionalType(new IntegerType()));
        __members.put("sort_ascending", new OptionalType(new BooleanType()));
        __members.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __members,  StructValue.class, __validators, false, null, null, null, null);
    }

    // Spec: Tags::create
    private static OperationDef __createDefInit() {
        OperationDef __opDef = new OperationDef("create", "/policy/api/v1/infra/realized-state/virtual-machines/{virtual-machine-id}/tags", "POST", "application/json", "application/json", true);
        // With virtual_machine_id set to vm-1, this mapping fills the placeholder, and the path
        // ends in virtual-machines/vm-1/tags.
        __opDef.registerPathVariable("virtual-machine-id", "virtual_machine_id");
        __opDef.registerRequestBody("virtual_machine_tags_update");
        // Each query parameter keeps the same name as its input member.
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __opDef.registerRequestParam("included_fields", "included_fields");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        return __opDef;
    }


    /**
     * This list must stay below __createDef, because static fields initialize from top to bottom
     * and an earlier list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __createDef
    );

}
