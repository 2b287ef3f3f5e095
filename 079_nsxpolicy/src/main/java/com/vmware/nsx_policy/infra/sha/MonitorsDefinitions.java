/*
 * Describes the get and list operations of the monitors service as static input types, output
 * types and HTTP operation descriptors for the stub layer. Both are GET requests with JSON bodies.
 * get puts monitor_id into the URL path, and list sends six optional paging and sorting fields as
 * query parameters. get's output is a dynamic struct validated against the shaMonitor definition
 * rather than a fixed model class, matching the plain Structure that the Monitors interface
 * returns for get. Static fields initialize top to bottom, so __operationDefs must stay after both
 * defs.
 */
package com.vmware.nsx_policy.infra.sha;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorsDefinitions {



    /**
     * A single required string field; registerPathVariable in __getDefInit refers to this name.
     */
    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        StructType type = null;

        fields.put("monitor_id", new StringType());

        type = new StructType("operation-input",
                                fields,
                                StructValue.class,
                                validators,
                                false, null, null, null, null);

        return type;
    }

    /**
     * Accepts a struct value validated by a HasFieldsOfValidator against the lazily resolved
     * shaMonitor definition.
     */
    public final static Type __getOutput =
        new DynamicStructType(Arrays.asList(
                        new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() {
                            return com.vmware.nsx_policy.model.StructDefinitions.shaMonitor;
                        }
                    })));



    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sha/monitors/{monitor-id}", "GET", "application/json", "application/json", true);
        // Maps {monitor-id} to monitor_id; for example monitor_id m1 gives
        // /policy/api/v1/infra/sha/monitors/m1.
        operationDef.registerPathVariable("monitor-id", "monitor_id");

        return operationDef;
    }

    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        StructType type = null;

        // All six fields are optional, so list may be called with none of them set.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        type = new StructType("operation-input",
                                fields,
                                StructValue.class,
                                validators,
                                false, null, null, null, null);

        return type;
    }

    /**
     * Unlike get, the list result uses a fixed struct type, resolved lazily from
     * shaMonitorListResult.
     */
    public final static Type __listOutput =
        new TypeReference<StructType>() { public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.shaMonitorListResult;
        }
    };



    public final static OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sha/monitors", "GET", "application/json", "application/json", true);
        
        // Query parameter names equal the input field names, one registration per field of
        // __listInput.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * Holds both defs in declaration order, get then list.
     */
    public final static List<OperationDef> __operationDefs = 
        Arrays.asList(
                __getDef,
                __listDef
        );
}
