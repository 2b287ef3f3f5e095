/*
 * Wire format of the seven migration unit group operations for the vAPI runtime. For each
 * operation, a static input StructType names every argument field and its type, and an output Type
 * gives the result. An OperationDef maps the operation to an HTTP method and path and says which
 * input fields become query parameters, path variables or the request body. All of these are built
 * once during class initialization, in textual order, and __operationDefs gathers the seven
 * definitions at the end.
 */
package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MigrationUnitGroupsDefinitions {

    /**
     * Every list argument is wrapped in OptionalType, so a list request may carry none of them.
     * page_size is an IntegerType, filled from the Long passed to the interface's pageSize setter.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        __fieldNameMap.put("component_type", new OptionalType(new StringType()));
        __fieldNameMap.put("cursor", new OptionalType(new StringType()));
        __fieldNameMap.put("included_fields", new OptionalType(new StringType()));
        __fieldNameMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldNameMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldNameMap.put("sort_by", new OptionalType(new StringType()));
        __fieldNameMap.put("summary", new OptionalType(new BooleanType()));
        __fieldNameMap.put("sync", new OptionalType(new BooleanType()));
        // Across these input structs only the field map varies; the struct name, the binding class
        // and the remaining arguments are the same for every operation here, and no validator list
        // is supplied.
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * The anonymous TypeReference defers reading the model struct definition until resolve() is
     * called, instead of reading it while this class initializes.
     */
    public static final Type __listOutput =  new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitGroupListResult;
        }
    };


    private static OperationDef __listDefInit(){
        // GET on the collection path. The JSON content types and the trailing flag are identical
        // in all seven definitions.
        OperationDef __def = new OperationDef("list",
                                              "/api/v1/migration/migration-unit-groups",
                                              "GET",
                                              "application/json",
                                              "application/json",
                                              true);
        // Each registerRequestParam pairs a query parameter name with an input field name, and
        // here the two are identical. So pageSize(50L) and sortBy("name") go out as page_size=50
        // and sort_by=name.
        __def.registerRequestParam("component_type", "component_type");
        __def.registerRequestParam("cursor", "cursor");
        __def.registerRequestParam("included_fields", "included_fields");
        __def.registerRequestParam("page_size", "page_size");
        __def.registerRequestParam("sort_ascending", "sort_ascending");
        __def.registerRequestParam("sort_by", "sort_by");
        __def.registerRequestParam("summary", "summary");
        __def.registerRequestParam("sync", "sync");
        return __def;
    }
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        // The group struct is the whole input; the TypeReference resolves to the
        // migrationUnitGroup model struct, which is also the output type.
        __fieldNameMap.put("migration_unit_group", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.migrationUnitGroup;
            }
        });
        
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __createInput = __createInputInit();

    public static final Type __createOutput =  new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitGroup;
        }
    };


    private static OperationDef __createDefInit(){
        OperationDef __def = new OperationDef("create",
                                              "/api/v1/migration/migration-unit-groups",
                                              "POST",
                                              "application/json",
                                              "application/json",
                                              true);
        // The migration_unit_group field is sent as the POST body rather than as query parameters.
        __def.registerRequestBody("migration_unit_group");
        return __def;
    }
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        // group_id is a plain StringType, not optional, so the identifier is required, unlike
        // every list field.
        __fieldNameMap.put("group_id", new StringType());
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * VoidType: a successful delete returns no value.
     */
    public static final Type __deleteOutput =  new VoidType();


    private static OperationDef __deleteDefInit(){
        OperationDef __def = new OperationDef("delete",
                                              "/api/v1/migration/migration-unit-groups/{group-id}",
                                              "DELETE",
                                              "application/json",
                                              "application/json",
                                              true);
        // The path placeholder and the field name differ only in hyphen versus underscore. A
        // group_id of "g1" fills {group-id} to give /api/v1/migration/migration-unit-groups/g1.
        __def.registerPathVariable("group-id", "group_id");
        return __def;
    }
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        __fieldNameMap.put("group_id", new StringType());
        // get takes an optional summary flag alongside the required id, sent as a query parameter
        // rather than in the path.
        __fieldNameMap.put("summary", new OptionalType(new BooleanType()));
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput =  new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitGroup;
        }
    };


    private static OperationDef __getDefInit(){
        OperationDef __def = new OperationDef("get",
                                              "/api/v1/migration/migration-unit-groups/{group-id}",
                                              "GET",
                                              "application/json",
                                              "application/json",
                                              true);
        __def.registerPathVariable("group-id", "group_id");
        __def.registerRequestParam("summary", "summary");
        return __def;
    }
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __addMigrationUnitsInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        __fieldNameMap.put("group_id", new StringType());
        // The input carries both the target group id and the units to add; the output type is the
        // same unit list struct.
        __fieldNameMap.put("migration_unit_list", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.migrationUnitList;
            }
        });
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __addMigrationUnitsInput = __addMigrationUnitsInputInit();

    public static final Type __addMigrationUnitsOutput =  new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitList;
        }
    };


    private static OperationDef __addMigrationUnitsDefInit(){
        // The action is fixed in the query string of the path, so add_migration_units and reorder
        // share the resource path and POST method and differ only by the action value.
        OperationDef __def = new OperationDef("add_migration_units",
                                              "/api/v1/migration/migration-unit-groups/{group-id}?action=add_migration_units",
                                              "POST",
                                              "application/json",
                                              "application/json",
                                              true);
        __def.registerPathVariable("group-id", "group_id");
        __def.registerRequestBody("migration_unit_list");
        return __def;
    }
    public static final OperationDef __addMigrationUnitsDef = __addMigrationUnitsDefInit();

    private static StructType __reorderInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        __fieldNameMap.put("group_id", new StringType());
        __fieldNameMap.put("reorder_migration_request", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.reorderMigrationRequest;
            }
        });
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __reorderInput = __reorderInputInit();

    public static final Type __reorderOutput =  new VoidType();


    private static OperationDef __reorderDefInit(){
        OperationDef __def = new OperationDef("reorder",
                                              "/api/v1/migration/migration-unit-groups/{group-id}?action=reorder",
                                              "POST",
                                              "application/json",
                                              "application/json",
                                              true);
        __def.registerPathVariable("group-id", "group_id");
        // The id goes into the path and reorder_migration_request becomes the body, so one request
        // draws on both sources.
        __def.registerRequestBody("reorder_migration_request");
        return __def;
    }
    public static final OperationDef __reorderDef = __reorderDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldNameMap = new HashMap<String, Type>();
        __fieldNameMap.put("group_id", new StringType());
        __fieldNameMap.put("migration_unit_group", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.migrationUnitGroup;
            }
        });
        return new StructType("operation-input", __fieldNameMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput =  new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.migrationUnitGroup;
        }
    };


    private static OperationDef __updateDefInit(){
        // Update uses PUT on the same path as get and delete, told apart only by HTTP method. The
        // body is the full group struct.
        OperationDef __def = new OperationDef("update",
                                              "/api/v1/migration/migration-unit-groups/{group-id}",
                                              "PUT",
                                              "application/json",
                                              "application/json",
                                              true);
        __def.registerPathVariable("group-id", "group_id");
        __def.registerRequestBody("migration_unit_group");
        return __def;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Must stay after all seven definition fields. Static fields initialize in textual order, so
     * placing this list earlier would capture null entries. Entries are in alphabetical order of
     * field name.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __addMigrationUnitsDef,
            __createDef,
            __deleteDef,
            __getDef,
            __listDef,
            __reorderDef,
            __updateDef
    );

}
