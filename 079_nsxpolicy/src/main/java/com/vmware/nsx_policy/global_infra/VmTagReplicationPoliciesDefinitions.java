/*
 * Describes two GET operations on global-infra VM tag replication policies for the vAPI runtime.
 * get takes one required string id that fills the path template, and list takes six optional
 * fields sent as request parameters. Each output type is a TypeReference resolved on demand from
 * the model struct definitions. The stub layer reads these input and output types, and
 * __operationDefs gathers both bindings.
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

public class VmTagReplicationPoliciesDefinitions {

    /**
     * id is a bare StringType with no OptionalType wrapper, so a get call must supply it.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * resolve() reads the model struct only when it is called, not while this class is
     * initializing.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
           return com.vmware.nsx_policy.model.StructDefinitions.VMTagReplicationPolicy_2;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/vm-tag-replication-policies/{id}",
            "GET",
            "application/json",
            "application/json",
            true);
        // Binds input field id to the {id} placeholder in the path template above, so the value
        // goes into the URL path rather than being registered as a request parameter.
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Every list field is optional, so an input struct with nothing set is a valid list request;
     * page_size is typed IntegerType.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() {
           return com.vmware.nsx_policy.model.StructDefinitions.VMTagReplicationPolicyListResult_2;
        }
    };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/vm-tag-replication-policies",
            "GET",
            "application/json",
            "application/json",
            true);
        // Six registrations, one per field above, each mapped to a request parameter of the same
        // name; list registers no path variable because its path has no placeholder.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Static initialization follows textual order, so both definitions must stay above this list
     * or it would hold nulls; the list holds get first, then list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );
}
