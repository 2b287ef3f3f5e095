/*
 * Builds the static schema for the interface ARP table list call: an input struct with each
 * field's type, a lazily resolved InterfaceArpTable output, and an operation definition that binds
 * the fields to a GET URL template ending in arp-table and to query parameters. The stub reads
 * these constants for every call. They are initialized in declaration order when the class loads.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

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

public class ArpTableDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * Lookup is deferred to resolve(), so the model's interfaceArpTable definition is not read
     * while this class is still loading.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.interfaceArpTable;
        }
    };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // The five identifier fields are required strings; the eight fields after them are wrapped
        // in OptionalType and may be omitted.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("locale_service_id", new StringType());
        fields.put("interface_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        // edge_path and host_transport_node_path are both optional strings, sent as query
        // parameters under the same names.
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("host_transport_node_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed IntegerType here, while the invocation setter accepts a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        String path = "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/interfaces/{interface-id}/arp-table";
        String method = "GET";
        String produces = "application/json";
        String consumes = "application/json";
        boolean executable = true;

        OperationDef operationDef = new OperationDef("list", path, method, consumes, produces, executable);
        // Each pair maps a template placeholder to an input field name, so tier-1-id must pair
        // with tier1_id or that segment is not filled. With interface_id "if1", the URL ends
        // /interfaces/if1/arp-table.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-service-id", "locale_service_id");
        operationDef.registerPathVariable("interface-id", "interface_id");
        // Each registered field is sent as a query parameter of the same name; for example,
        // sort_ascending true becomes sort_ascending=true.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("edge_path", "edge_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("host_transport_node_path", "host_transport_node_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;

    }

    /**
     * This must stay below __listDef, since static fields initialize in textual order and moving
     * it up would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        ArpTableDefinitions.__listDef
    );
}
