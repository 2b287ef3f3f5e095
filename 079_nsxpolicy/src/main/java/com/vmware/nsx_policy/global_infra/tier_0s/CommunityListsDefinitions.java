/*
 * Static metadata for two read operations on community lists under a global-infra Tier-0: get
 * fetches one list by its tier-0 id and community-list id, and list pages through all of them.
 * Each operation has an input struct type, an output type resolved on demand, and an OperationDef
 * mapping input fields onto its REST path and query string; __operationDefs collects both
 * definitions, with get first.
 */
package com.vmware.nsx_policy.global_infra.tier_0s;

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

public class CommunityListsDefinitions {

    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both fields are plain StringType, so get requires both ids and takes no optional
        // parameters.
        fields.put("tier0_id", new StringType());
        fields.put("community_list_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * The community list struct is looked up only when resolve() runs, not during static
     * initialization of this class.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.communityList; }};
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // Both ids travel in the path, e.g. tier0_id "t0" and community_list_id "cl1" give
        // /policy/api/v1/global-infra/tier-0s/t0/community-lists/cl1; get registers no query
        // parameters.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/community-lists/{community-list-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerPathVariable("community-list-id", "community_list_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only tier0_id is required; the six OptionalType fields below may be left unset.
        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.communityListListResult; }};
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // The path carries only the tier-0 id; the paging, sorting and deletion-filter fields go
        // out as query parameters named exactly like their struct fields.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/community-lists", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Both definitions are declared above this list because static initialization runs top to
     * bottom, and a field declared later would still be null here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );

}
