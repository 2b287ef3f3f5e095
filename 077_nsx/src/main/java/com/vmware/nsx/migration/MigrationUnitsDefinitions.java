/*
 * Describes the request and reply shapes of two read operations on migration units, get and list,
 * as static descriptors that the client stub reads when it builds and sends a call. Each operation
 * has three parts. An input struct names its fields and their types. An output type is looked up
 * on demand from the model struct definitions. An OperationDef binds the operation to an HTTP GET
 * path and maps input fields onto a path placeholder or request parameters. All members are static
 * finals set during class initialization, so their textual order decides what is ready when the
 * closing list is built.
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
 * IDL Interface: com.vmware.nsx.migration.migration_units
 */
public class MigrationUnitsDefinitions {


    // Input/Output structures for the get operation
    public final static StructType __getInput = __getInputInit();


    /**
     * Builds the one-field input struct for get, with the validator list passed as null. The field
     * name here must match the one mapped in __getDefInit and the one the stub fills.
     */
    private static StructType __getInputInit() {

        List<ConstraintValidator> validators = null;
        
        Map<String, Type> __getFields = new HashMap<String, Type>();
        // Unlike every list field, the id is a plain StringType rather than an OptionalType, so it
        // is the one required input of get. Because the fields live in a HashMap, a second put
        // with the same name would replace this type.
        __getFields.put(
            "migration_unit_id",
            new com.vmware.vapi.bindings.type.StringType()
        );

        // Both input structs are built with the name operation-input and StructValue as their
        // value class. The trailing false and nulls are identical for both operations.
        return new StructType(
            "operation-input", 
            __getFields, 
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
     * The anonymous TypeReference reads StructDefinitions.migrationUnit only when resolve is
     * called, not while this class initializes. Each resolve returns whatever that field holds at
     * that moment.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.migrationUnit;
                }
            };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {

        // Binds get to an HTTP GET on a path with one braced placeholder. Both content-type
        // strings are JSON.
        OperationDef operationDef = new OperationDef(
            "get", 
            "/api/v1/migration/migration-units/{migration-unit-id}", 
            "GET", 
            "application/json", 
            "application/json", 
            true
        );
        // Links the hyphenated placeholder name to the underscored input field name. For an id of
        // abc, the path becomes /api/v1/migration/migration-units/abc. Renaming either side
        // without the other breaks the link.
        operationDef.registerPathVariable("migration-unit-id", "migration_unit_id");

        return operationDef;
    }


    // Input/Output structures for the list operation
    public final static StructType __listInput = __listInputInit();


    private static StructType __listInputInit() {

        List<ConstraintValidator> validators = null;
        
        // Every list field is wrapped in OptionalType, so a caller may send any subset of these
        // eleven filters and paging settings, including none of them.
        Map<String, Type> __listFields = new HashMap<String, Type>();
        __listFields.put(
            "component_type",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "current_version",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "cursor",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "group_id",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        // has_warnings and sort_ascending are the two BooleanType fields and page_size is the one
        // IntegerType. The other eight are strings.
        __listFields.put(
            "has_warnings",
            new OptionalType(new com.vmware.vapi.bindings.type.BooleanType())
        );
        __listFields.put(
            "included_fields",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "metadata",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
        __listFields.put(
            "migration_unit_type",
            new OptionalType(new com.vmware.vapi.bindings.type.StringType())
        );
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

    public final static Type __listOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx.model.StructDefinitions.migrationUnitListResult;
                }
            };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {

        // Same shape as get but with a fixed path and no placeholder. Every list input is mapped
        // to a request parameter rather than to the path.
        OperationDef operationDef = new OperationDef(
            "list", 
            "/api/v1/migration/migration-units", 
            "GET", 
            "application/json", 
            "application/json", 
            true
        );
        // Each field is mapped to a request parameter with the identical name, so page_size goes
        // out as page_size. Keep these eleven calls in step with the fields in __listInputInit.
        operationDef.registerRequestParam("component_type", "component_type");
        operationDef.registerRequestParam("current_version", "current_version");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("group_id", "group_id");
        operationDef.registerRequestParam("has_warnings", "has_warnings");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("metadata", "metadata");
        operationDef.registerRequestParam("migration_unit_type", "migration_unit_type");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * Must stay below __getDef and __listDef, because static fields initialize in textual order
     * and Arrays.asList captures the references they hold at this point. Placed earlier, the list
     * would hold nulls. The returned list is fixed-size, so add or remove throws
     * UnsupportedOperationException.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef,
        __listDef
    );
}
