/*
 * Static type and REST mapping data for the list operation. __listInput describes an input struct
 * with two required string fields and six optional ones. __listOutput resolves the result struct
 * through a TypeReference. __listDef binds those fields to a GET URL template: org_id and
 * project_id fill path variables, and the rest become query parameters. __operationDefs collects
 * that one definition.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains;

import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirewallFloodProtectionProfileBindingMapsDefinitions {
    /**
     * Static fields initialize in textual order. The stub uses this struct both as the declared
     * input type and as the builder's template.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallFloodProtectionProfileBindingMapListResult; } };

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> _validators  = null;

        // The keys here are the names the stub writes with addStructField. Only org_id and
        // project_id are not wrapped in OptionalType.
        Map<String,com.vmware.vapi.bindings.type.Type> _fields = new HashMap<String,com.vmware.vapi.bindings.type.Type>();
        _fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        _fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        _fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared as IntegerType, while the stub's setter takes a Long.
        _fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        _fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", _fields, com.vmware.vapi.data.StructValue.class, _validators, false, null, null, null, null);
    }

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The template uses hyphenated {org-id} and {project-id}, and the calls below map them to
        // the underscore field names. For example, org_id "o1" and project_id "p1" give
        // /policy/api/v1/orgs/o1/projects/p1/infra/domains/firewall-flood-protection-profile-binding-maps.
        OperationDef _opDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/firewall-flood-protection-profile-binding-maps", "GET", "application/json", "application/json", true);
        _opDef.registerPathVariable("org-id", "org_id");
        _opDef.registerPathVariable("project-id", "project_id");
        // Each optional field maps to a query parameter of the same name, e.g. page_size 50
        // becomes page_size=50.
        _opDef.registerRequestParam("cursor", "cursor");
        _opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        _opDef.registerRequestParam("included_fields", "included_fields");
        _opDef.registerRequestParam("page_size", "page_size");
        _opDef.registerRequestParam("sort_ascending", "sort_ascending");
        _opDef.registerRequestParam("sort_by", "sort_by");
        return _opDef;
    }

    /**
     * Definitions of all the operations supported by this service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
