/*
 * Describes the single list operation for migration unit statistics as static descriptors read by
 * the stub when it builds and dispatches a call. There are three parts: an input struct of six
 * optional fields, an output type resolved lazily from the model definitions, and an OperationDef.
 * The OperationDef sends a GET to a fixed path and passes each field as a request parameter of the
 * same name.
 */
package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IDL Interface: com.vmware.nsx.migration.migration_units_stats
 */
public class MigrationUnitsStatsDefinitions {


    // Input/Output structures for the list operation
    public final static StructType __listInput = __listInputInit();


    private static StructType __listInputInit() {

        List<ConstraintValidator> validators = null;
        
        // All six fields are OptionalType, so an input with no fields set fits this struct. sync
        // is the one field here that the migration units list does not declare.
        Map<String, Type> __listFields = new HashMap<String, Type>();
        __listFields.put(
            "cursor",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "included_fields",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        // page_size is the one IntegerType. sort_ascending and sync are booleans, and the rest are
        // strings.
        __listFields.put(
            "page_size",
            new OptionalType(new com.vmware.vapi.bindings.type.IntegerType())
        );
        __listFields.put(
            "sort_ascending",
            new OptionalType(new com.vmware.vapi.bindings.type.BooleanType())
        );
        __listFields.put(
            "sort_by",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "sync",
            new OptionalType(new com.vmware.vapi.bindings.type.BooleanType())
        );

        return new StructType(
            "operation-input", 
            __listFields, 
            com.vmware.vapi.data.StructValue.class, 
            validators, 
            false, 
            null, 
            null, 
            null, 
            null
        );
    }

    /**
     * resolve reads migrationUnitTypeStatsList only when called, so initializing this class does
     * not read that model field.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.migrationUnitTypeStatsList;
                }
            };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {

        OperationDef operationDef = new OperationDef(
            "list", 
            "/api/v1/migration/migration-units-stats", 
            "GET", 
            "application/json", 
            "application/json", 
            true
        );
        // Field and parameter names are identical. Keep these six calls in step with the fields in
        // __listInputInit.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("sync", "sync");

        return operationDef;
    }

    /**
     * Must stay below __listDef, because static fields initialize in textual order. An earlier
     * position would capture null into this fixed-size list.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
