/*
 * Describes the single list operation of the pod group associations service as static metadata.
 * That metadata is the input struct with each field's type, the output type, and an OperationDef
 * that maps the call onto a GET of the associations URL with every input field sent as a request
 * parameter. The stub reads __listInput and __listOutput when it builds a call, so the field names
 * here must match the names it writes.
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
import java.util.Map;

public class PodGroupAssociationsDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * The result struct is returned through resolve, so the model lookup runs only when resolve is
     * called, not while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult; }
    };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // pod_id is the only field not wrapped in OptionalType, so it is the one value a list call
        // must carry; every other field may be left unset.
        fields.put("pod_id",new StringType());
        fields.put("cursor",new OptionalType(new StringType()));
        fields.put("enforcement_point_path",new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects",new OptionalType(new BooleanType()));
        fields.put("included_fields",new OptionalType(new StringType()));
        fields.put("page_size",new OptionalType(new IntegerType()));
        fields.put("sort_ascending",new OptionalType(new BooleanType()));
        fields.put("sort_by",new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef __operationDef = new OperationDef("list", "/policy/api/v1/infra/pod-group-associations", "GET",
                                                       "application/json", "application/json", true);
        // Each registration pairs an input field with a request parameter of the same name; a
        // field added to __listInputInit without a matching line here gets no parameter
        // registered.
        __operationDef.registerRequestParam("pod_id", "pod_id");
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }

    /**
     * Static fields initialize in textual order, so __listDef must stay declared above this list
     * or the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );
}
