/*
 * Describes the single list operation of the firewall identity store groups service as static
 * metadata. There is an input struct schema, an output type, and an OperationDef that binds the
 * schema's fields to a REST GET request. GroupsStub reads __listInput and __listOutput when it
 * builds each call. The field names used here must match the names the stub passes to its
 * StructValueBuilder.
 */
package com.vmware.nsx_policy.infra.firewall_identity_stores;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.List;

public class GroupsDefinitions {

    /**
     * Builds the input schema for list. firewall_identity_store_id and filter_value are plain
     * StringType, so they are required. The other six fields are wrapped in OptionalType and may
     * be left unset. The map is a HashMap, so the order of the puts carries no meaning.
     */
    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();
        fields.put("firewall_identity_store_id", new StringType());
        fields.put("filter_value", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * The result struct is looked up only when resolve() is called, not while this class
     * initializes. This means the model's StructDefinitions need not be ready when this class
     * initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.directoryGroupListResults; }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/firewall-identity-stores/{firewall-identity-store-id}/groups",
            "GET",
            "application/json",
            "application/json",
            true);
        // The path placeholder firewall-identity-store-id is filled from the input field
        // firewall_identity_store_id. The remaining fields, including filter_value, are sent as
        // request parameters. For example, id "s1" gives GET
        // /policy/api/v1/infra/firewall-identity-stores/s1/groups.
        operationDef.registerPathVariable("firewall-identity-store-id", "firewall_identity_store_id");
        operationDef.registerRequestParam("filter_value", "filter_value");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __listDef =
        __listDefInit();

    /**
     * Static fields initialize in textual order, so __listDef must stay declared above this list;
     * otherwise the list would hold null.
     */
    public static final List<OperationDef> __operationDefs =
        java.util.Arrays.asList(
            __listDef
    );

}
