/*
 * Declares the request shape, the response type and the REST binding for the bare metal servers
 * list operation. The request is a struct of eight optional query fields, and the list result type
 * is resolved lazily. An OperationDef maps a GET on /api/v1/fabric/baremetal-servers to those
 * fields. The same layout as the interfaces list is used, without the bms_external_id field.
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
 * Method definitions for service com.vmware.nsx.fabric.baremetal_servers.
 */



public class BaremetalServersDefinitions {



    public static final StructType  __listInput = __listInputInit();

    private static StructType __listInputInit() {

        // Null gives the input struct no constraint validators.
        List<ConstraintValidator> validators = null;


        // All eight fields are OptionalType, so an empty request is valid. page_size is declared
        // as an IntegerType.
        Map<String, Type> fields = new HashMap<>();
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
     * Looks up the model's bareMetalServerListResult struct only when resolve() is called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.bareMetalServerListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // Binds the operation named list to an HTTP GET on the fabric servers path, with JSON as
        // the request and response content types.
        OperationDef operationDef = new OperationDef("list",
                "/api/v1/fabric/baremetal-servers", "GET",
                "application/json", "application/json", true);

        // Each input field is registered as a request parameter of the same name. A field added to
        // the input struct needs a matching registration here to be sent.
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
     * A fixed-size list holding only __listDef.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
