/*
 * Describes the wire shape of the ARP-table list operation. It defines an input struct of three
 * required identifiers and eight optional filters, an output struct that is resolved lazily, and a
 * GET operation definition that maps those input fields onto URL path placeholders and request
 * parameters. The stub builds and decodes calls with __listInput and __listOutput, and
 * __operationDefs collects the single operation for code that consumes the REST mapping.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.tier_0_interface;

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

public class ArpTableDefinitions {


    public static final StructType __listInput= __listInputInit();

    @SuppressWarnings("unchecked")
    public static final Type __listOutput = new TypeReference <StructType>() {
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.interfaceArpTable;}
        };

    /**
     * The stub's builder writes these keys and the operation definition maps them. The first three
     * are plain required types. Every filter is wrapped in OptionalType, so a call that sets none
     * of them still fits the struct. page_size is declared as an IntegerType even though the
     * invocation setter takes a Long.
     */
    private static StructType __listInputInit(){
        java.util.List<ConstraintValidator> __validators = null;
        java.util.Map<String, Type> __fields = new java.util.HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("tier1_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("edge_path", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("host_transport_node_path", new OptionalType(new StringType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit(){
        OperationDef __operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/tier-0-interface/arp-table", "GET", "application/json", "application/json", true);

        // Hyphenated placeholders are bound to underscored input fields. With org_id o1,
        // project_id p1 and tier1_id t1, the path becomes
        // /policy/api/v1/orgs/o1/projects/p1/infra/tier-1s/t1/tier-0-interface/arp-table.
        __operationDef.registerPathVariable("org-id", "org_id");
        __operationDef.registerPathVariable("project-id", "project_id");
        __operationDef.registerPathVariable("tier-1-id", "tier1_id");        

        // Each of the eight optional fields is registered as a request parameter under its own
        // name, so each name here must match a key declared in __listInputInit.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("edge_path", "edge_path");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("host_transport_node_path", "host_transport_node_path");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");

        return __operationDef;
    }

    /**
     * This list must stay below __listDef because static fields are initialized in textual order,
     * and it captures the value __listDef holds at that point.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
		__listDef);
}
