/*
 * Declares the request shape, the response type and the REST binding for the bare metal server
 * interfaces list operation. The request is a struct of nine optional query fields, and the result
 * type is resolved lazily. An OperationDef maps a GET on
 * /api/v1/fabric/baremetal-server-interfaces to those fields. The stub reads __listInput and
 * __listOutput, and __operationDefs collects the single operation.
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
 * Method definitions for service com.vmware.nsx.fabric.baremetal_server_interfaces.
 */



public class BaremetalServerInterfacesDefinitions {



    public static final StructType  __listInput = __listInputInit();

    private static StructType __listInputInit() {

        // Null here gives the input struct no constraint validators.
        List<ConstraintValidator> validators = null;


        // Every field is wrapped in OptionalType, so a request with none of them set is still
        // valid. page_size uses IntegerType, while the fluent setter takes a Long.
        Map<String, Type> fields = new HashMap<>();
        fields.put("bms_external_id", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("display_name", new OptionalType(new StringType()));
        fields.put("external_id", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source_id", new OptionalType(new StringType()));

        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);

    }
    /**
     * Resolved on demand to the model's list result struct, so the model definitions are read only
     * when resolve() runs.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.bareMetalServerInterfaceListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Binds the operation named list to an HTTP GET on the fabric path, with JSON as both the
        // request and the response content type.
        OperationDef operationDef = new OperationDef("list",
                "/api/v1/fabric/baremetal-server-interfaces", "GET",
                "application/json", "application/json", true);

        // Each input field is registered as a request parameter under the same name, so, for
        // example, the struct's page_size is sent as page_size.
        operationDef.registerRequestParam("bms_external_id", "bms_external_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("display_name", "display_name");
        operationDef.registerRequestParam("external_id", "external_id");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source_id", "source_id");

        return operationDef;
    }

    /**
     * Arrays.asList gives a fixed-size list holding only __listDef.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
