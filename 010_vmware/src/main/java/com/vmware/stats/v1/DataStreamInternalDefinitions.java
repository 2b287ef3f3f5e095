/*
 * Declares the vAPI metadata for three data-stream operations: create streams, attach to a stream,
 * and delete by client id. Each operation gets an input StructType naming its parameters and their
 * types, an output type for its result, and an OperationDef that maps it to an HTTP method and URL
 * template. The OperationDef also says whether each parameter goes into a path variable or the
 * JSON request body. The spec struct types are wrapped in TypeReference objects whose resolve()
 * reads the static field at call time rather than at construction. All three OperationDefs are
 * collected into __operationDefs.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataStreamInternalDefinitions {
    /**
     * Struct type for the create-streams request body, returned by the TypeReference inside
     * __createStreamsInputInit.
     */
    public static final StructType createSpec = DataStreamInternalTypes.CreateSpec
            .__initStructType();
    /**
     * Struct type for the attach request body, returned by the TypeReference inside
     * __attachInputInit.
     */
    public static final StructType attachSpec = DataStreamInternalTypes.AttachSpec
            .__initStructType();
    public static final StructType __createStreamsInput = __createStreamsInputInit();

    /**
     * Builds the input struct for create_streams with one field, "spec". The name must match the
     * "spec" key that the stub adds to its StructValueBuilder and that __createStreamsDef
     * registers as the request body.
     */
    private static StructType __createStreamsInputInit() {
        // No constraint validators are supplied; null is passed straight to the StructType
        // constructor.
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "spec",
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return createSpec;
                    }
                });

        return new StructType("operation-input", fields,
                              StructValue.class,
                validators,
                              false, null,
                              null,
                              null,
                              null);
    }

    /**
     * The result is a list of Stream model ids, which the stub exposes as
     * CompletionStageFuture<List<String>>.
     */
    public static final Type __createStreamsOutput = new ListType(new IdType("com.vmware.stats.v1.model.Stream"));

    public static final OperationDef __createStreamsDef = __createStreamsDefInit();

    private static OperationDef __createStreamsDefInit() {
        // Binds create_streams to a POST on the streams collection, with the action selected by
        // the query string. JSON is used for both request and response.
        OperationDef operationDef = new OperationDef("create_streams",
                "/stats/internal/v1/streams?action=create-streams",
                "POST",
                "application/json",
                "application/json",
                                                     false);

        // The whole "spec" input field is sent as the JSON body instead of being spread into the
        // URL.
        operationDef.registerRequestBody("spec");

        return operationDef;
    }

    public static final StructType __attachInput = __attachInputInit();

    /**
     * Input struct for attach, with two fields: "id" holds a Stream model id that later fills the
     * URL path, and "spec" refers lazily to attachSpec.
     */
    private static StructType __attachInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.stats.v1.model.Stream"));
        fields.put(
                "spec",
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return attachSpec;
                    }
                });

        return new StructType("operation-input", fields,
                              StructValue.class,
                validators,
                              false, null,
                              null,
                              null,
                              null);
    }

    /**
     * The attach result is the shared timeseriesData struct, looked up through resolve() only when
     * the type is needed. The stub exposes it as a Publisher of TimeseriesData.
     */
    public static final Type __attachOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.timeseriesData;
        }
    };

    public static final OperationDef __attachDef = __attachDefInit();

    private static OperationDef __attachDefInit() {
        OperationDef operationDef = new OperationDef("attach",
                "/stats/internal/v1/streams/{id}?action=attach",
                "POST",
                "application/json",
                "application/json",
                                                     false);

        // Binds the {id} placeholder in the URL template to the "id" input field. Here the
        // placeholder and the field name are the same.
        operationDef.registerPathVariable("id", "id");
        // "spec" becomes the JSON body, so an attach request carries the id in the path and the
        // spec in the body.
        operationDef.registerRequestBody("spec");

        return operationDef;
    }

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input field is client_id, typed as a Stream model id. It is sent only through
        // the URL path, as __deleteDef registers it.
        fields.put("client_id", new IdType("com.vmware.stats.v1.model.Stream"));

        return new StructType("operation-input", fields,
                              StructValue.class,
                validators,
                              false, null,
                              null,
                              null,
                              null);
    }

    /**
     * Delete returns no value, which matches the stub's CompletionStageFuture<Void>.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                "/stats/internal/v1/streams/{clientId}",
                "DELETE",
                "application/json",
                "application/json",
                                                     false);

        // The first argument names the URL placeholder and the second names the input field. For
        // example, clientId "abc" stored under client_id produces DELETE
        // /stats/internal/v1/streams/abc.
        operationDef.registerPathVariable("clientId", "client_id");

        return operationDef;
    }

    /**
     * Lists the three definitions in declaration order (create_streams, attach, delete).
     * Arrays.asList gives a fixed-size list.
     */
    public static final List<OperationDef> __operationDefs = Arrays
            .asList(new OperationDef[]{__createStreamsDef, __attachDef,
                    __deleteDef});
}
