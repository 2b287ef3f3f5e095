/*
 * Holds the cached type definitions for the single "list" operation that the IP address group
 * associations stub sends. The input struct has one required ip_address field and seven optional
 * query fields. The output type is looked up lazily from the model definitions. An OperationDef
 * maps each input field to a request parameter of the same name on a JSON GET.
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

public class IpAddressGroupAssociationsDefinitions {

    // Cached Input/Output definitions for "list" operation
    public static final StructType __listInput = __listInputInit();
    /**
     * resolve runs only when the binding asks for the type, so the model struct is not read while
     * this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };
    /**
     * Static fields initialize in textual order, so this must stay above __operationDefs or that
     * list would hold null.
     */
    public static final OperationDef __listDef = __listDefInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only ip_address is left unwrapped, which makes it the one required field; the stub sets
        // it in its constructor.
        fields.put("ip_address", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // These keys must match the names the stub passes to addStructField, such as "page_size"
        // for pageSize.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/ip-address-group-associations", "GET","application/json", "application/json", true);
        // Each input field is registered under an identical parameter name, one call per field in
        // the input struct.
        operationDef.registerRequestParam("ip_address", "ip_address");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    // Cached Input/Output definitions for all methods
    public static final List<OperationDef> __operationDefs
     = Arrays.<OperationDef>asList(__listDef);

}
