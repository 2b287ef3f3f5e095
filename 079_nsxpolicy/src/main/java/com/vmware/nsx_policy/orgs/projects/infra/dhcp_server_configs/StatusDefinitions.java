/*
 * Describes the wire contract for a single read operation that returns a project's DHCP server
 * configuration status. The operation has an input struct type listing its fields, a lazily
 * resolved output type and an OperationDef that maps the input fields onto the URL template and
 * query string. The field names in the input struct must match the second argument of each
 * register call. The static fields are initialised in textual order, so __operationDefs must stay
 * below __getDef.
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
 * The class represents the operation input parameters, required structures and operations definitions available.
 *
 */
public class StatusDefinitions {
    /**
     * Holds the same eleven fields as the stats inputs: four required strings and seven optional
     * values.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolves to the model's dhcpServerStatus struct only when resolve() is called, not at class
     * initialisation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * A null validator list means the struct applies no cross-field constraints.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // These four required fields are the arguments of Status.get; the optional ones below
        // match the GetInvocation setters.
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
     * Same shape as the stats read operation, but with the path ending in /status.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/dhcp-server-configs/{config-id}/status",
                "GET",
                "application/json",
                "application/json",
                        true
        );
        // Maps each URL placeholder to its input field. For example, config_id "c1" fills
        // {config-id}, giving .../dhcp-server-configs/c1/status.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("config-id", "config_id");
        // connectivity_path is sent in the query string even though the input struct marks it as
        // required.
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
     * Holds a single definition, read from __getDef at this point in class initialisation.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __getDef
        );
}
