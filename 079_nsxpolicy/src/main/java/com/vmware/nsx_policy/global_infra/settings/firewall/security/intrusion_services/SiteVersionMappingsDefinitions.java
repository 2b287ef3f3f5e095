/*
 * Static type and REST metadata for the site version mappings get and list operations, read by the
 * stub when it builds calls. Each operation has an input StructType, an output TypeReference to a
 * model struct, and an OperationDef that ties input fields to the HTTP path or query string.
 * Static fields initialize in textual order, so the closing list of operations sees both
 * definitions already built.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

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

/**
 * Operation definitions for <code>SiteVersionMappings</code>.
 */
public class SiteVersionMappingsDefinitions {

    // Input definition for get
    public static final StructType __getInput = __getInputInit();

    /**
     * The only input field, mapping_id, is a plain StringType rather than an OptionalType, so
     * unlike the list fields it is not optional.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("mapping_id",  new StringType());

        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    // Output definition for IdsSiteVersionMapping
    public static final Type __getOutput = new TypeReference<StructType>() {
        // resolve() fetches the model struct only when called, not while this class initializes.
        @Override
        public StructType resolve() {
            return  com.vmware.nsx_policy.model.StructDefinitions.idsSiteVersionMapping;
        }
    };

    // Metadata for get
    public static final OperationDef __getDef = __getDefInit();

    /**
     * The path placeholder {mapping-id} is bound to the input field mapping_id, so get("m1") is
     * expected to target .../site-version-mappings/m1; the hyphenated and underscored names must
     * each match their own side.
     */
    private static OperationDef __getDefInit() {
        OperationDef def = new OperationDef( "get", "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/site-version-mappings/{mapping-id}", "GET", "application/json", "application/json", true);
        def.registerPathVariable("mapping-id", "mapping_id");
        return def;
    }

    // Input definition for list
    public static final StructType __listInput = __listInputInit();

    /**
     * All six fields are wrapped in OptionalType, so a list request may carry any subset of them,
     * including none.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("cursor",  new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects",  new OptionalType(new BooleanType()));
        __fields.put("included_fields",  new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub fills it from a Long.
        __fields.put("page_size",  new OptionalType(new IntegerType()));
        __fields.put("sort_ascending",  new OptionalType(new BooleanType()));
        __fields.put("sort_by",  new OptionalType(new StringType()));

        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    // Output definition for IdsSiteVersionMappingListResult
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Like the get output, this reference defers the lookup of the list result struct
            // until resolve() runs.
            return  com.vmware.nsx_policy.model.StructDefinitions.idsSiteVersionMappingListResult;
        }
    };

    // Metadata for list
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Each input field is registered as a request parameter under the same name, so pageSize(20L)
     * is expected to appear as page_size=20 in the GET query string.
     */
    private static OperationDef __listDefInit() {
        OperationDef def = new OperationDef( "list", "/policy/api/v1/global-infra/settings/firewall/security/intrusion-services/site-version-mappings", "GET", "application/json", "application/json", true);
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    // The list of all operations defined for service
    public static final List< OperationDef > __operationDefs = Arrays.asList(__getDef, __listDef);

}
