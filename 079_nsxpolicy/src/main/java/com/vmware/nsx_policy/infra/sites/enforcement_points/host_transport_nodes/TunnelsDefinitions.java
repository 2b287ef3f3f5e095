/*
 * Describes the vAPI input types, output types and REST operation definitions for two read
 * operations on host transport node tunnels: getting one tunnel by name and listing a node's
 * tunnels. Each input StructType maps field names to value types, and the matching OperationDef
 * binds those same field names to URL path placeholders or query parameters. Output types are lazy
 * references into the model's struct definitions. All of these are static, built once when the
 * class initializes, and gathered into __operationDefs.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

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

public class TunnelsDefinitions {



    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers reading the model's tunnelProperties struct until resolve() is
     * called, so building this field does not itself read that struct.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.tunnelProperties;
        }
    };

    private static StructType __getInputInit() {
        // No constraint validators are supplied for this input struct.
        List<ConstraintValidator> validatorList = null;

        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        // Each key here must match a field name registered in __getDefInit, or that value will not
        // reach the URL or query string.
        fieldsMap.put("site_id", new StringType());
        fieldsMap.put("enforcement_point_id", new StringType());
        fieldsMap.put("node_id", new StringType());
        fieldsMap.put("tunnel_name", new StringType());
        // Wrapping in OptionalType lets callers leave source unset, unlike the four required
        // identifier strings.
        fieldsMap.put("source", new OptionalType(new StringType()));

        return new StructType("operation-input", fieldsMap, StructValue.class, validatorList, false, null, null, null, null);
    }


    private static OperationDef __getDefInit() {
        // Placeholders in the template use hyphens while struct fields use underscores; the
        // registrations below map between them, so a site_id of "s1" fills {site-id}.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/host-transport-nodes/{node-id}/tunnels/{tunnel-name}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        operationDef.registerPathVariable("node-id", "node_id");
        operationDef.registerPathVariable("tunnel-name", "tunnel_name");
        // source is not in the path template, so it travels as a query parameter of the same name.
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }
    /**
     * Declared after __getInput, so the input type already exists by the time this definition is
     * built.
     */
    public static final OperationDef __getDef = __getDefInit();

        public static final StructType __listInput = __listInputInit();
        public static final Type __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.tunnelList;
            }
        };

        private static StructType __listInputInit() {
            List<ConstraintValidator> validatorList = null;

            Map<String, Type> fieldsMap = new HashMap<String, Type>();
            fieldsMap.put("site_id", new StringType());
            fieldsMap.put("enforcement_point_id", new StringType());
            fieldsMap.put("node_id", new StringType());
            // The list input adds optional filter, paging and sorting fields; only page_size is an
            // integer and only sort_ascending is a boolean.
            fieldsMap.put("bfd_diagnostic_code", new OptionalType(new StringType()));
            fieldsMap.put("cursor", new OptionalType(new StringType()));
            fieldsMap.put("encap", new OptionalType(new StringType()));
            fieldsMap.put("included_fields", new OptionalType(new StringType()));
            fieldsMap.put("page_size", new OptionalType(new IntegerType()));
            fieldsMap.put("remote_node_id", new OptionalType(new StringType()));
            fieldsMap.put("sort_ascending", new OptionalType(new BooleanType()));
            fieldsMap.put("sort_by", new OptionalType(new StringType()));
            fieldsMap.put("source", new OptionalType(new StringType()));
            fieldsMap.put("status", new OptionalType(new StringType()));

            return new StructType("operation-input", fieldsMap, StructValue.class, validatorList, false, null, null, null, null);
        }


        private static OperationDef __listDefInit() {
            // The path ends at the tunnels collection, so there is no tunnel-name placeholder and
            // only three path variables.
            OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/host-transport-nodes/{node-id}/tunnels", "GET", "application/json", "application/json", true);
            operationDef.registerPathVariable("site-id", "site_id");
            operationDef.registerPathVariable("enforcement-point-id", "enforcement_point_id");
            operationDef.registerPathVariable("node-id", "node_id");
            // Every optional list field is registered as a query parameter under its own field
            // name.
            operationDef.registerRequestParam("bfd_diagnostic_code", "bfd_diagnostic_code");
            operationDef.registerRequestParam("cursor", "cursor");
            operationDef.registerRequestParam("encap", "encap");
            operationDef.registerRequestParam("included_fields", "included_fields");
            operationDef.registerRequestParam("page_size", "page_size");
            operationDef.registerRequestParam("remote_node_id", "remote_node_id");
            operationDef.registerRequestParam("sort_ascending", "sort_ascending");
            operationDef.registerRequestParam("sort_by", "sort_by");
            operationDef.registerRequestParam("source", "source");
            operationDef.registerRequestParam("status", "status");
            return operationDef;
        }
        public static final OperationDef __listDef = __listDefInit();

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef and
     * __listDef; placed earlier, it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,__listDef    );
}
