/*
 * Describes the list operation of the IP address group associations service to the vAPI runtime:
 * its input struct, its output type and an HTTP binding for GET
 * /policy/api/v1/infra/ip-address-group-associations. Static members initialize in source order.
 * So __listDef exists before the static block registers its request parameters, and
 * __operationDefs is filled only after that registration.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vAPI service definition class which contains data structures which are used for Input/Output
 * types of the API operations / invocations.
 */
public class IpAddressGroupAssociationsDefinitions {



    /**
     * Built once at class initialization; the stub uses it both as the parameter input type and as
     * the builder's schema.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    /**
     * The model's list result struct is looked up only when resolve is called, not while this
     * class initializes.
     */
    public static final Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();


    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        // No constraint validators apply to the list input.
        java.util.List<ConstraintValidator> __listInputValidators = null;

        Map<String, Type> __listInputFields = new HashMap<String, Type>();
        // ip_address is the only field not wrapped in OptionalType, which makes it the one
        // required input. page_size is an IntegerType and carries the Long from
        // ListInvocation.pageSize.
        __listInputFields.put("ip_address", new com.vmware.vapi.bindings.type.StringType());
        __listInputFields.put("cursor", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __listInputFields.put("enforcement_point_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __listInputFields.put("include_mark_for_delete_objects", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __listInputFields.put("included_fields", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __listInputFields.put("page_size", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        __listInputFields.put("sort_ascending", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __listInputFields.put("sort_by", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));

        return new com.vmware.vapi.bindings.type.StructType("operation-input", __listInputFields, StructValue.class, __listInputValidators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Binds the operation to GET with JSON for both request and response; the static block
        // below then registers each input field.
        return new OperationDef("list", "/policy/api/v1/infra/ip-address-group-associations", "GET", "application/json", "application/json", true);
    }

    static {
        // Each input field is paired with a request parameter of the identical name, so renaming a
        // field means changing it here and in __listInputInit together.
        __listDef.registerRequestParam("ip_address", "ip_address");
        __listDef.registerRequestParam("cursor", "cursor");
        __listDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __listDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __listDef.registerRequestParam("included_fields", "included_fields");
        __listDef.registerRequestParam("page_size", "page_size");
        __listDef.registerRequestParam("sort_ascending", "sort_ascending");
        __listDef.registerRequestParam("sort_by", "sort_by");
    }
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );


}
