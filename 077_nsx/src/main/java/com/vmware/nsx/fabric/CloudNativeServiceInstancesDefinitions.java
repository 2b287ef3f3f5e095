/*
 * Static type and HTTP-mapping definitions for the get and list operations on cloud-native service
 * instances. Each operation has an input struct naming its fields, a lazily resolved output type,
 * and an OperationDef that binds those fields to a REST path or to query parameters.
 * __operationDefs collects both definitions. Static fields are initialised in textual order, so
 * each OperationDef is built after its input struct, and the list at the end sees both definitions
 * already set.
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

public class CloudNativeServiceInstancesDefinitions {

    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved on demand: the model StructDefinitions field is read only when resolve() runs, not
     * when this class is initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return
            com.vmware.nsx.model.StructDefinitions.cloudNativeServiceInstance; }};
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return
            com.vmware.nsx.model.StructDefinitions.cloudNativeServiceInstanceListResult; }};
    public static final OperationDef __listDef = __listDefInit();

    /**
     * external_id is the only field and, unlike every list field, is not wrapped in OptionalType,
     * so a get request must always carry it.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> structFields = new HashMap<String, Type>();

        structFields.put("external_id", 
                new StringType());

        return new StructType("operation-input", structFields, StructValue.class, validatorList, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The path placeholder uses a hyphen while the input field uses an underscore, and
        // registerPathVariable links the two; for id abc the template becomes
        // /api/v1/fabric/cloud-native-service-instances/abc.
        OperationDef def = new OperationDef("get", "/api/v1/fabric/cloud-native-service-instances/{external-id}", "GET", "application/json", "application/json", true);
        def.registerPathVariable("external-id", "external_id");
        return def;
    }

    /**
     * All eight list fields are OptionalType, so none has to be set; page_size is declared as
     * IntegerType even though the stub's pageSize setter takes a Long.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> structFields = new HashMap<String, Type>();

        structFields.put("cursor", 
                new OptionalType(new StringType()));
        structFields.put("display_name", 
                new OptionalType(new StringType()));
        structFields.put("included_fields", 
                new OptionalType(new StringType()));
        structFields.put("page_size", 
                new OptionalType(new IntegerType()));
        structFields.put("service_type", 
                new OptionalType(new StringType()));
        structFields.put("sort_ascending", 
                new OptionalType(new BooleanType()));
        structFields.put("sort_by", 
                new OptionalType(new StringType()));
        structFields.put("source", 
                new OptionalType(new StringType()));

        return new StructType("operation-input", structFields, StructValue.class, validatorList, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Each input field is registered as a query parameter of the same name, so setting
        // pageSize(50L) and sortBy("display_name") yields the page_size and sort_by parameters on
        // the list URL.
        OperationDef def = new OperationDef("list", "/api/v1/fabric/cloud-native-service-instances", "GET", "application/json", "application/json", true);
        def.registerRequestParam("cursor",
                "cursor");
        def.registerRequestParam("display_name",
                "display_name");
        def.registerRequestParam("included_fields",
                "included_fields");
        def.registerRequestParam("page_size",
                "page_size");
        def.registerRequestParam("service_type",
                "service_type");
        def.registerRequestParam("sort_ascending",
                "sort_ascending");
        def.registerRequestParam("sort_by",
                "sort_by");
        def.registerRequestParam("source",
                "source");
        return def;
    }

    /**
     * Must stay below the __getDef and __listDef declarations, because static initialisers run in
     * order; moved above them, it would capture two nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {__getDef, __listDef});
}
