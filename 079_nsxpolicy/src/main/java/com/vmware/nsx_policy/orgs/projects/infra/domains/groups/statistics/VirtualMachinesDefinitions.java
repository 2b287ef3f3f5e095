/*
 * Holds the static vAPI metadata for listing a group's realized virtual machines: the input struct
 * type, an output type resolved on demand, and an OperationDef mapping that input onto an HTTP
 * GET. VirtualMachinesStub reads __listInput and __listOutput through a static import when
 * building each call, and __operationDefs collects the definition into a list. Static fields
 * initialize in textual order, so each field may only rely on fields declared above it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics;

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

public class VirtualMachinesDefinitions {
    public static final StructType __listInput = __listInputInit();
    /**
     * The TypeReference postpones looking up the realized virtual machine list-result struct until
     * resolve() is called, instead of during this class's initialization.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return (StructType) com.vmware.nsx_policy.model.StructDefinitions.realizedVirtualMachineListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        // Null means the struct type receives no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("domain_id", new StringType());
        fields.put("group_id", new StringType());
        // The four identifiers above are plain StringType and therefore required; this field and
        // the ones after it are wrapped in OptionalType and may be omitted.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Placeholders in this path are filled from the input struct through the registrations
        // below; for example a domain_id of d1 replaces {domain-id}.
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/domains/{domain-id}/groups/{group-id}/statistics/virtual-machines",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        // Each optional field is sent as a query parameter with exactly its struct field name.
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
     * Must stay below __listDef: static initializers run top to bottom, so placing this earlier
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
