/*
 * Holds the vAPI call shapes for two read-only SHA dynamic plugin operations. get takes one
 * required plugin id placed in the URL path. list takes six fields, all optional query parameters
 * for paging, field selection and sorting. Each operation pairs an input struct, a lazily resolved
 * output reference to a model struct, and an OperationDef giving the HTTP GET path and the
 * field-to-URL mapping; __operationDefs gathers both.
 */
package com.vmware.nsx_policy.global_infra.sha;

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

public class DynamicPluginsDefinitions {
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input of get, required because it is not wrapped in OptionalType.
        fields.put("plugin_id",  new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolved only on demand, so the plugin model struct is not touched while this class
     * initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin;
        }
    };

    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/global-infra/sha/dynamic-plugins/{plugin-id}",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Maps the {plugin-id} path placeholder to the plugin_id input field; get has no query
        // parameters.
        operationDef.registerPathVariable("plugin-id", "plugin_id");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    /**
     * No field here is required, so a list call with no setters sends an input struct with every
     * field absent.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor",  new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects",  new OptionalType(new BooleanType()));
        fields.put("included_fields",  new OptionalType(new StringType()));
        fields.put("page_size",  new OptionalType(new IntegerType()));
        fields.put("sort_ascending",  new OptionalType(new BooleanType()));
        fields.put("sort_by",  new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPluginListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/global-infra/sha/dynamic-plugins",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // No path variable is registered because the list path has no placeholder; every input
        // field goes into the query string under its own name.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Must stay below __getDef and __listDef: static fields initialize top to bottom, and moving
     * this line up would store nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef,
                                                                           __listDef);
}
