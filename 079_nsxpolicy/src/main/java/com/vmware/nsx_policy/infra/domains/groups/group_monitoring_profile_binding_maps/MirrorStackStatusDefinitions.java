/*
 * Describes the mirror stack status list operation for the vAPI runtime. __listInput types the
 * nine input fields, and __listOutput points lazily at the model's list result struct. __listDef
 * binds those fields to an HTTP GET on a REST path, with three as path variables and six as query
 * parameters. The stub reads __listInput and __listOutput, and __operationDefs gathers the single
 * operation definition.
 */
package com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps;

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

public class MirrorStackStatusDefinitions {

    public static final StructType __listInput = __listInputInit();
    /**
     * A TypeReference, not the struct itself, so the model definition is read only when resolve is
     * called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.mirrorStackStatusListResult;
                        }
                    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
                final Map<String, Type> builder = new HashMap<String, Type>();
                // No constraint validators are attached to the input struct.
                final List<ConstraintValidator> validators = null;
                // The three id fields are plain StringType, not wrapped in OptionalType like the
                // six below, which the stub fills only when the matching setter is called.
                builder.put(
                    "domain_id",
                    new StringType()
                );
                builder.put(
                    "group_id",
                    new StringType()
                );
                builder.put(
                    "group_monitoring_profile_binding_map_id",
                    new StringType()
                );
                builder.put(
                    "cursor",
                    new OptionalType(
                    new StringType()
                    )
                );
                builder.put(
                    "enforcement_point_path",
                    new OptionalType(
                    new StringType()
                    )
                );
                builder.put(
                    "included_fields",
                    new OptionalType(
                    new StringType()
                    )
                );
                // page_size is an IntegerType; the stub's pageSize setter supplies its value as a
                // Long.
                builder.put(
                    "page_size",
                    new OptionalType(
                    new IntegerType()
                    )
                );
                builder.put(
                    "sort_ascending",
                    new OptionalType(
                    new BooleanType()
                    )
                );
                builder.put(
                    "sort_by",
                    new OptionalType(
                    new StringType()
                    )
                );
                return new StructType(
                    "operation-input",
                    builder,
                    StructValue.class,
                    validators,
                    false,
                    null,
                    null,
                    null,
                    null
                );
            }
    private static OperationDef __listDefInit() {
        // Maps list to a GET on the templated path, with JSON as both request and response content
        // type.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/group-monitoring-profile-binding-maps/{group-monitoring-profile-binding-map-id}/mirror-stack-status",
            "GET",
            "application/json",
            "application/json",
            true
            );
        // Ties each hyphenated placeholder to its underscored input field; for ids d1, g1 and m1
        // the path becomes
        // /policy/api/v1/infra/domains/d1/groups/g1/group-monitoring-profile-binding-maps/m1/mirror-stack-status.
        operationDef.registerPathVariable("domain-id", "domain_id");
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("group-monitoring-profile-binding-map-id", "group_monitoring_profile_binding_map_id");
        // The optional fields travel as query parameters whose names are the same as the field
        // names.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    /**
     * Declared after __listDef because static fields initialize in textual order; placed earlier,
     * the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
