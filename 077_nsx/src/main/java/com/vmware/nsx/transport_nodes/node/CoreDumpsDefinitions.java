/*
 * Describes the three remote operations of the core-dumps service as data. For each operation it
 * builds a struct of named input fields, an output type, and an OperationDef that binds the
 * operation name to an HTTP method and a URL template whose placeholders are filled from those
 * input fields. All of these are static fields built once during class initialization. The stub
 * reads them: it hands an input struct to its value builder and passes the input and output types
 * with each call. __operationDefs gathers the three definitions in one list.
 */
package com.vmware.nsx.transport_nodes.node;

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

/**
 * CoreDumps module.This Class consists of Structure Definitions and Stub
 * method definitions if any.Supported operations of CoreDumps.
 */
public class CoreDumpsDefinitions {
    // Structure CoreDumps.copy_to_remote_file input definitions
    public static final StructType __copyToRemoteFileInput
            = __copyToRemoteFileInputInit();

    // Structure CoreDumps.copy_to_remote_file output definitions
    public static final Type __copyToRemoteFileOutput
            = new com.vmware.vapi.bindings.type.VoidType();

    // CoreDumps.copy_to_remote_file operation definition
    public static final OperationDef __copyToRemoteFileDef = __copyToRemoteFileDefInit();

    /**
     * Builds the copy_to_remote_file input with three fields. These key strings are the names the
     * stub's value builder fills and the names the OperationDef below refers to, so renaming a key
     * in one place without the other breaks the binding.
     */
    private static StructType __copyToRemoteFileInputInit() {
        List<ConstraintValidator> __fieldConstraints = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("file_name", (Type) new StringType());
        __fieldsMap.put("transport_node_id", (Type) new StringType());
        // The properties field is a TypeReference, so the model struct is looked up only when
        // resolve() is called, not while this map is being filled.
        __fieldsMap.put("copy_to_remote_file_properties",
                (Type) new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx.model.StructDefinitions.copyToRemoteFileProperties;
                    }
                });

        // No field constraints are attached; the constraint list passed here stays null.
        StructType __instance = new StructType(
                "operation-input", __fieldsMap, StructValue.class,
                __fieldConstraints, false, null, null, null, null);
        return __instance;
    }

    /**
     * Binds copy_to_remote_file to a POST on the single-file URL, with the action carried as a
     * query parameter.
     */
    private static OperationDef __copyToRemoteFileDefInit()  {
        OperationDef __def = new OperationDef(
                "copy_to_remote_file",
                "/api/v1/transport-nodes/{transport-node-id}/node/core-dumps/{file-name}?action=copy_to_remote_file",
                "POST",
                "application/json",
                "application/json",
                true);
        // Each registerPathVariable pairs a URL placeholder with an input field name. With
        // file_name "a.dmp" and transport_node_id "n1", the template's placeholders take those
        // values, giving
        // /api/v1/transport-nodes/n1/node/core-dumps/a.dmp?action=copy_to_remote_file.
        __def.registerPathVariable("file-name", "file_name");
        __def.registerPathVariable("transport-node-id", "transport_node_id");
        // The third input field is sent as the request body rather than in the URL.
        __def.registerRequestBody("copy_to_remote_file_properties");
        return __def;
    }

    // Structure CoreDumps.delete input definitions
    public static final StructType __deleteInput = __deleteInputInit();

    // Structure CoreDumps.delete output definitions
    public static final Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    // CoreDumps.delete operation definition
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Delete takes the same two identifiers as the copy but no properties, so its input holds only
     * path fields.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __fieldConstraints = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("file_name", (Type) new StringType());
        __fieldsMap.put("transport_node_id", (Type) new StringType());

        StructType __instance = new StructType(
                "operation-input", __fieldsMap, StructValue.class,
                __fieldConstraints, false, null, null, null, null);
        return __instance;
    }

    /**
     * Uses the same path as the copy without the action query and sends it as DELETE; no request
     * body is registered.
     */
    private static OperationDef __deleteDefInit()  {
        OperationDef __def = new OperationDef(
                "delete",
                "/api/v1/transport-nodes/{transport-node-id}/node/core-dumps/{file-name}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("file-name", "file_name");
        __def.registerPathVariable("transport-node-id", "transport_node_id");
        return __def;
    }

    // Structure CoreDumps.list input definitions
    public static final StructType __listInput = __listInputInit();

    // Structure CoreDumps.list output definitions
    public static final Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        // Unlike the void outputs of copy and delete, list's output resolves to the
        // file-properties list result struct when resolve() is called.
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.filePropertiesListResult;
        }
    };

    // CoreDumps.list operation definition
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Only the node id is needed, because the list URL ends at the core-dumps collection.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __fieldConstraints = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("transport_node_id", (Type) new StringType());

        StructType __instance = new StructType(
                "operation-input", __fieldsMap, StructValue.class,
                __fieldConstraints, false, null, null, null, null);
        return __instance;
    }

    /**
     * A GET on the collection path, with a single path variable.
     */
    private static OperationDef __listDefInit()  {
        OperationDef __def = new OperationDef(
                "list",
                "/api/v1/transport-nodes/{transport-node-id}/node/core-dumps",
                "GET",
                "application/json",
                "application/json",
                true);
        __def.registerPathVariable("transport-node-id", "transport_node_id");
        return __def;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below the three definition
     * fields; if it were moved above them, it would capture three nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __copyToRemoteFileDef,
            __deleteDef,
            __listDef);
}
