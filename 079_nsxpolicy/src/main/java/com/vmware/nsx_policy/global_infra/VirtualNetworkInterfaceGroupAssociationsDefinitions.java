/*
 * Describes the list operation on global-infra virtual network interface group associations as
 * data for the vAPI runtime. It defines an input struct type with one required string field and
 * seven optional ones, an output type resolved on demand, and an HTTP GET binding that maps each
 * input field to a request parameter of the same name. The stub reads __listInput and __listOutput
 * when it builds each call, and __operationDefs collects the binding.
 */
package com.vmware.nsx_policy.global_infra;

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

public class VirtualNetworkInterfaceGroupAssociationsDefinitions {

    /**
     * Only vif_external_id is a bare StringType, so it is the one field a call must supply; every
     * other entry is wrapped in OptionalType and may be left unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vif_external_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * resolve() returns the model struct only when it is called, so initializing this class does
     * not itself read the model definitions.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
           return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/virtual-network-interface-group-associations",
            "GET",
            "application/json",
            "application/json",
            true);
        // The eight fields declared in __listInputInit have eight registrations here, kept in step
        // by hand; a field added above needs its own line here.
        operationDef.registerRequestParam("vif_external_id", "vif_external_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Static fields initialize in textual order, so __listDef must stay above this list; if it
     * were moved below, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
