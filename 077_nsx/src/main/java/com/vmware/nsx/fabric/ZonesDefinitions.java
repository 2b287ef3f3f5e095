/*
 * Builds the static type and operation definitions for the zones service and gathers the get and
 * list definitions into __operationDefs. Get takes one required string, zone_ext_id, placed in the
 * URL path. List takes eight optional fields sent as request parameters. Both outputs are
 * TypeReferences that resolve to model structs. Static fields initialise top to bottom, so
 * __getDef and __listDef must stay declared above __operationDefs or that list would hold nulls.
 */
package com.vmware.nsx.fabric;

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
 * The ZonesDefinitions class defines the type and operation definitions of the Zones service.
 */
public class ZonesDefinitions {

    // Input type definition for get operation
    public static final StructType __getInput = __getInputInit();

    // Output type definition for get operation
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Resolved lazily, so the zone model struct is looked up only when resolve() is called.
        public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.zone; } }
    ;

    // Operation Definition for get operation
    public static final OperationDef __getDef = __getDefInit();

    // Input type definition for list operation
    public static final StructType __listInput = __listInputInit();

    // Output type definition for list operation
    public static final Type __listOutput = new TypeReference<StructType>() {
        // Resolves to the zoneListResult model struct, again only on demand.
        public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.zoneListResult; } }
    ;

    // Operation Definition for list operation
    public static final OperationDef __listDef = __listDefInit();

    // List containing all operation definitions for the service
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
                __getDef,
                __listDef
    );

    /**
     * zone_ext_id is a plain StringType, not an OptionalType, so unlike every list field it is
     * required. No constraint validators are attached.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("zone_ext_id", new StringType());
        return new StructType(
                    "operation-input",
                    fields,
                    StructValue.class,
                    validators,
                    false,
                    null,
                    null,
                    null,
                    null);
    }

    /**
     * Maps get to GET on /api/v1/fabric/zones/{zone-ext-id}, with JSON content types.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/api/v1/fabric/zones/{zone-ext-id}",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Links the {zone-ext-id} placeholder to the zone_ext_id input field, so a zone_ext_id of
        // z1 gives the path /api/v1/fabric/zones/z1.
        operationDef.registerPathVariable("zone-ext-id", "zone_ext_id");
        return operationDef;
    }

    /**
     * Every field is wrapped in OptionalType, so any subset may be left unset. page_size is an
     * IntegerType and sort_ascending a BooleanType; the other six are strings.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cm_local_id", new OptionalType(new StringType()));
        fields.put("compute_collection_external_id", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("origin_id", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
                    "operation-input",
                    fields,
                    StructValue.class,
                    validators,
                    false,
                    null,
                    null,
                    null,
                    null);
    }

    /**
     * Maps list to GET on the collection path /api/v1/fabric/zones, which has no path variables.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/api/v1/fabric/zones",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Each of the eight input fields is registered as a request parameter under the identical
        // name, so page_size set to 50 goes out as the page_size parameter.
        operationDef.registerRequestParam("cm_local_id", "cm_local_id");
        operationDef.registerRequestParam("compute_collection_external_id", "compute_collection_external_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("origin_id", "origin_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

}
