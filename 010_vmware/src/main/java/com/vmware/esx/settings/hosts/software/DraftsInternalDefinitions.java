/*
 * Declares the vAPI type and REST binding metadata for three operations on a host's internal
 * software draft: delete_and_create, delete_and_import and delete_and_create_from_host. Each
 * operation gets the same three pieces. The first is an input struct type that lists its
 * parameters by name. The second is an output type that resolves to createResult. The third is an
 * OperationDef that binds the operation to a POST on an action URL, with host filled into the
 * path. The stub reads the input and output fields by name when it builds calls, and
 * __operationDefs gathers the three definitions in one list.
 */
package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.depots.OfflineDefinitions;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

/**
 * Context class for operation definitions.
 */
public class DraftsInternalDefinitions {

    /**
     * Struct types for the draft data shapes, each built once while the class loads, by that
     * type's own initializer; the operation types below refer to createResult and importSpec.
     */
    public static final StructType metadata = DraftsInternalTypes.Metadata.__initStructType();

    public static final StructType info = DraftsInternalTypes.Info.__initStructType();

    public static final StructType createResult = DraftsInternalTypes.CreateResult.__initStructType();

    public static final StructType importSpec = DraftsInternalTypes.ImportSpec.__initStructType();

    public static final StructType connectionSpec = DraftsInternalTypes.ConnectionSpec.__initStructType();

    /*
     * Definitions for operation delete_and_create
     */
    public static final StructType __deleteAndCreateInput = __deleteAndCreateInputInit();

    /**
     * The input of delete_and_create has the single field host, typed as an identifier of a
     * HostSystem resource; no validator list is supplied.
     */
    private static StructType __deleteAndCreateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * resolve reads createResult each time it is called rather than capturing it when this field
     * is built, so the static is looked up on demand.
     */
    public static final Type __deleteAndCreateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return createResult;
        }
    };

    public static final OperationDef __deleteAndCreateDef = __deleteAndCreateDefInit();

    private static OperationDef __deleteAndCreateDefInit() {
        // Binds the operation to a POST on its action URL with JSON in and out; the {host}
        // placeholder is tied to the input field host by the path-variable registration just
        // below.
        OperationDef operationDef = new OperationDef("delete_and_create",
                "/esx/settings/hosts/{host}/software/drafts-internal?action=delete-and-create", "POST",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        return operationDef;
    }

    /*
     * Definitions for operation delete_and_import
     */
    public static final StructType __deleteAndImportInput = __deleteAndImportInputInit();

    private static StructType __deleteAndImportInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        // spec points at importSpec through a reference that is resolved on demand, like the
        // output types.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return importSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __deleteAndImportOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return createResult;
        }
    };

    public static final OperationDef __deleteAndImportDef = __deleteAndImportDefInit();

    private static OperationDef __deleteAndImportDefInit() {
        OperationDef operationDef = new OperationDef("delete_and_import",
                "/esx/settings/hosts/{host}/software/drafts-internal?action=delete-and-import", "POST",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        // spec becomes the request body while host stays in the path; delete_and_create_from_host
        // uses the same split.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /*
     * Definitions for operation delete_and_create_from_host
     */
    public static final StructType __deleteAndCreateFromHostInput = __deleteAndCreateFromHostInputInit();

    private static StructType __deleteAndCreateFromHostInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        // spec is wrapped in OptionalType, so it may be absent, and its struct comes from the
        // offline depot definitions' connectionSpec rather than this class; the stub adds it only
        // when its spec setter is called.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return OfflineDefinitions.connectionSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __deleteAndCreateFromHostOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return createResult;
        }
    };

    public static final OperationDef __deleteAndCreateFromHostDef = __deleteAndCreateFromHostDefInit();

    private static OperationDef __deleteAndCreateFromHostDefInit() {
        OperationDef operationDef = new OperationDef("delete_and_create_from_host",
                "/esx/settings/hosts/{host}/software/drafts-internal?action=delete-and-create-from-host", "POST",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * Holds the three operation definitions in declaration order; Arrays.asList backs the list
     * with an array, so its size is fixed.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__deleteAndCreateDef, __deleteAndImportDef, 
                      __deleteAndCreateFromHostDef);

}
