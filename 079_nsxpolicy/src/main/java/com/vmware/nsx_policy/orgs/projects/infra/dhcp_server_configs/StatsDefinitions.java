/*
 * Describes the wire contract for two operations on a project's DHCP server configuration
 * statistics: a GET that reads them and a POST that resets them. Each operation has an input
 * struct type listing its fields, an output type and an OperationDef that maps those fields onto
 * the URL template and query string. The field names used in the input structs must match the
 * second argument of each registerPathVariable and registerRequestParam call, and the names that
 * StatsStub writes into its struct builders. The static fields are initialised in textual order,
 * so __operationDefs must stay below the two definitions it lists.
 */
package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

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

/**
 * The class represents the operation input parameters, required structures and operations definitions available.
 *
 */
public class StatsDefinitions {
    /**
     * Built once at class initialisation. Read by StatsStub as the input type that the builder for
     * the get call is checked against.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output type is a TypeReference, so the model's dhcpServerStatistics struct is looked up
     * only when resolve() is called, not when this class is initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerStatistics;
        }
    };

    /**
     * Built from the URL template and field names alone; it does not read __getInput, so its place
     * relative to that field does not matter.
     */
    public static final OperationDef __getDef = __getDefInit();
    /**
     * Reset takes the same eleven fields as get: four required strings and seven optional filters
     * and paging values.
     */
    public static final StructType __resetInput = __resetInputInit();
    /**
     * Reset returns no body, so StatsStub types its reset call as Void.
     */
    public static final Type __resetOutput = new VoidType();

    public static final OperationDef __resetDef = __resetDefInit();

    /**
     * A null validator list means this input struct carries no cross-field constraint checks.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // These four are plain (non-optional) types, so a value is expected for each; StatsStub
        // sets all four in the invocation constructor.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("config_id", new StringType());
        fields.put("connectivity_path", new StringType());
        // Wrapped in OptionalType, so these may be left unset; StatsStub adds them only when a
        // caller uses the matching setter.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        // Every operation's input uses the same struct name, "operation-input"; the fields map is
        // what tells the operations apart.
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }
    /**
     * Ties the get operation to its HTTP method, path template and JSON content types.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/dhcp-server-configs/{config-id}/stats",
                "GET",
                "application/json",
                "application/json",
                        true
        );
        // The first argument is the placeholder in the URL and the second is the input field. For
        // example, org_id "o1" fills {org-id}, giving /policy/api/v1/orgs/o1/....
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("config-id", "config_id");
        // connectivity_path is required in the input struct, yet it travels as a query parameter
        // rather than as a path segment.
        operationDef.registerRequestParam("connectivity_path", "connectivity_path");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    private static StructType __resetInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("config_id", new StringType());
        fields.put("connectivity_path", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }
    /**
     * The path template already carries ?action=reset, so that fixed query part comes before any
     * request parameters registered below.
     */
    private static OperationDef __resetDefInit() {
        OperationDef operationDef = new OperationDef(
                "reset",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/dhcp-server-configs/{config-id}/stats?action=reset",
                "POST",
                "application/json",
                "application/json",
                        true
        );
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("config-id", "config_id");
        // The same eight query parameters as get are registered, so both operations accept the
        // same optional filters.
        operationDef.registerRequestParam("connectivity_path", "connectivity_path");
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
     * Lists the definitions by reference when this field is initialised. It must stay after
     * __getDef and __resetDef, or the list would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __getDef,
            __resetDef
        );
}
