/*
 * Holds the static schema for the reorder call: a three-field input made of two strings and a
 * request structure, a void output, and a POST operation. The operation puts the two strings into
 * the path and the request structure into the body. MigrationUnitStub reads these fields each time
 * it builds a reorder invocation.
 */
package com.vmware.nsx.migration.migration_unit_groups;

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
 * Type and operation definitions for the migration unit service.
 */
public class MigrationUnitDefinitions {

    public static final StructType __reorderInput = __reorderInputInit();
    private static StructType __reorderInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Unlike the list input, these fields are not wrapped in OptionalType, so the two
        // identifiers and the request body are all required.
        fields.put("group_id", new StringType());
        fields.put("migration_unit_id", new StringType());
        // Resolved lazily, so the reorder request model's definition is read only when resolve()
        // runs.
        fields.put("reorder_migration_request", new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.reorderMigrationRequest;
        }

        });
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }

    /**
     * VoidType output: the reorder reply carries no value, which matches the Void result of
     * ReorderInvocation.
     */
    public static final Type __reorderOutput = new VoidType();

    public static final OperationDef __reorderDef = __reorderDefInit();
    private static OperationDef __reorderDefInit() {
        OperationDef operationDef = new OperationDef(
            "reorder", "/api/v1/migration/migration-unit-groups/{group-id}/migration-unit/{migration-unit-id}?action=reorder",
                "POST", "application/json",
                "application/json", true);
        // Ties each brace placeholder in the path to an input field. For example, with group_id g1
        // and migration_unit_id u2 the path reads
        // /api/v1/migration/migration-unit-groups/g1/migration-unit/u2?action=reorder.
        operationDef.registerPathVariable("group-id", "group_id");
        operationDef.registerPathVariable("migration-unit-id", "migration_unit_id");
        // The whole reorder_migration_request field becomes the request body.
        operationDef.registerRequestBody("reorder_migration_request");
        return operationDef;
    }



    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __reorderDef);
}
