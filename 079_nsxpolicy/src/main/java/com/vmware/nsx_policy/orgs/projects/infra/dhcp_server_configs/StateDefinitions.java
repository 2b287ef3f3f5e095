/*
 * Defines the input shape, result type and REST binding of the operation that reads a DHCP server
 * config's state. __getInputInit builds the input struct, and __getDefInit maps its fields onto a
 * GET request's URL path and query string. Java runs these static initializers in textual order,
 * so each field is set before any later field that reads it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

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

/**
 * This class defines the types and operations for State.
 *
 */
public class StateDefinitions {
    public StateDefinitions() {
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * The model struct is looked up only when resolve() is called, not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerState;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // A null list means no constraint validators are attached to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("config_id", new StringType());
        fields.put("connectivity_path", new StringType());
        // Only these seven fields are wrapped in OptionalType, so the four plain string fields
        // above are the required inputs that get() takes as arguments.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/dhcp-server-configs/{config-id}/state", "GET", "application/json", "application/json", true);
        // The first name matches a placeholder in the URL template, and the second names the input
        // field that fills it; for example, org_id "o1" yields /policy/api/v1/orgs/o1/....
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("config-id", "config_id");
        // connectivity_path is required but has no placeholder in the URL template, so it is sent
        // as a query parameter.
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
     * This must stay below __getDef; placed earlier, it would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
