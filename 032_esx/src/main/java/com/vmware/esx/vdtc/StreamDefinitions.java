/*
 * Builds the vAPI metadata that the span stream service's operations are bound against. It builds
 * one shared struct type for each StreamTypes structure. For each of the six operations it builds
 * an input struct, an output type and an OperationDef holding the REST path, HTTP method and
 * content types. The six OperationDefs are gathered into __operationDefs at the end. Static fields
 * initialize in textual order, so each definition exists before the list that collects it is
 * built.
 */
package com.vmware.esx.vdtc;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

/**
 * Holds only static, shared definitions; every field is built once when the class is first loaded.
 */
public class StreamDefinitions {

    /**
     * Each of the twelve struct type fields below is built once by the matching StreamTypes
     * class's __initStructType and then reused by the operation input and output types that refer
     * to it.
     */
    public static final StructType filter =
            StreamTypes.Filter.__initStructType();

    public static final StructType createSpec =
            StreamTypes.CreateSpec.__initStructType();

    public static final StructType info =
            StreamTypes.Info.__initStructType();

    public static final StructType summary =
            StreamTypes.Summary.__initStructType();

    public static final StructType listResult =
            StreamTypes.ListResult.__initStructType();

    public static final StructType listFilterSpec =
            StreamTypes.ListFilterSpec.__initStructType();

    public static final StructType updateSpec =
            StreamTypes.UpdateSpec.__initStructType();

    public static final StructType attachSpec =
            StreamTypes.AttachSpec.__initStructType();

    public static final StructType traceTag =
            StreamTypes.TraceTag.__initStructType();

    public static final StructType traceLog =
            StreamTypes.TraceLog.__initStructType();

    public static final StructType traceSpan =
            StreamTypes.TraceSpan.__initStructType();

    public static final StructType traceBatch =
            StreamTypes.TraceBatch.__initStructType();

    public static final StructType __createInput =
            __createInputInit( );
    /**
     * The create result is an identifier of resource type "SpanStream", which matches
     * CreateInvocation yielding a String.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput =
            new IdType("SpanStream");
    public static final OperationDef __createDef =
            __createDefInit( );

    public static final StructType __listInput =
            __listInputInit( );
    /**
     * Resolves to listResult only when asked, so the output type reads the field at resolution
     * time rather than copying it during class initialization.
     */
    @SuppressWarnings("unused")
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
        new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return listResult;
                }
            };
    public static final OperationDef __listDef =
            __listDefInit( );

    public static final StructType __getInput =
            __getInputInit( );
    @SuppressWarnings("unused")
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
        new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return info;
                }
            };
    public static final OperationDef __getDef =
            __getDefInit( );

    public static final StructType __updateInput =
            __updateInputInit( );
    /**
     * Update returns no payload, matching UpdateInvocation being Invocable of Void.
     */
    @SuppressWarnings("unused")
    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new VoidType();
    public static final OperationDef __updateDef =
            __updateDefInit( );

    public static final StructType __attachInput =
            __attachInputInit( );
    /**
     * Attach yields a TraceBatch structure, matching the element type of AttachStreamInvocation.
     */
    @SuppressWarnings("unused")
    public static final com.vmware.vapi.bindings.type.Type __attachOutput =
        new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return traceBatch;
                }
            };
    public static final OperationDef __attachDef =
            __attachDefInit( );

    public static final StructType __deleteInput =
            __deleteInputInit( );
    /**
     * Delete, like update, has no result value.
     */
    @SuppressWarnings("unused")
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new VoidType();
    public static final OperationDef __deleteDef =
            __deleteDefInit( );

    private static StructType __createInputInit( ) {
        // No constraint validators are attached to this input; the same holds for every operation
        // input below.
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The spec field is a lazy reference to createSpec rather than the struct itself, so it
        // resolves to whatever that static field holds when it is looked up.
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return createSpec;
                }
            });
        // Every operation input in this class uses the same struct name "operation-input"; the
        // inputs differ only in their field maps.
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __createDefInit( ) {
        // Create posts to the collection path. The spec input field is registered as the request
        // body, and no path variable is needed because the stream ID does not exist yet.
        OperationDef operationDef = new OperationDef(
                "create",
                "/esx/vdtc/stream",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static StructType __listInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The filter is wrapped in OptionalType, so list may be invoked with no filter at all, as
        // when ListInvocation.filter is never called.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return listFilterSpec;
                    }
                })
            );
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __listDefInit( ) {
        // No path variable or request body is registered here, so the optional filter field is not
        // tied to the path or the body by this definition.
        OperationDef operationDef = new OperationDef(
                "list",
                "/esx/vdtc/stream",
                "GET",
                "application/json",
                "application/json",
                false);
        return operationDef;
    }

    private static StructType __getInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The stream ID uses the same "SpanStream" resource type that create returns, so an ID
        // from create fits this input.
        fields.put("stream", new IdType("SpanStream"));
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __getDefInit( ) {
        // The {stream} placeholder in the path is tied to the stream input field. For example, an
        // ID of s1 yields the path /esx/vdtc/stream/s1.
        OperationDef operationDef = new OperationDef(
                "get",
                "/esx/vdtc/stream/{stream}",
                "GET",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("stream", "stream");
        return operationDef;
    }

    private static StructType __updateInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Update takes both the target ID and an update spec; the ID goes to the path and the spec
        // to the body.
        fields.put("stream", new IdType("SpanStream"));
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return updateSpec;
                }
            });
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __updateDefInit( ) {
        // PATCH on the single-stream path; the path variable and the body are registered in that
        // order, matching the fields of __updateInputInit.
        OperationDef operationDef = new OperationDef(
                "update",
                "/esx/vdtc/stream/{stream}",
                "PATCH",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("stream", "stream");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static StructType __attachInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Attach needs the stream ID plus an AttachSpec, like update but resolving to attachSpec.
        fields.put("stream", new IdType("SpanStream"));
        fields.put("spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return attachSpec;
                }
            });
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __attachDefInit( ) {
        // Attach is distinguished from get and delete on the same stream path by the POST method
        // and the action=attach query. The stream ID still fills the {stream} placeholder before
        // the query part.
        OperationDef operationDef = new OperationDef(
                "attach",
                "/esx/vdtc/stream/{stream}?action=attach",
                "POST",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("stream", "stream");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static StructType __deleteInputInit( ) {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Delete's only input is the stream ID, the same as get's.
        fields.put("stream", new IdType("SpanStream"));
        return new StructType("operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __deleteDefInit( ) {
        // Shares the single-stream path with get and update; only the DELETE method tells them
        // apart.
        OperationDef operationDef = new OperationDef(
                "delete",
                "/esx/vdtc/stream/{stream}",
                "DELETE",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("stream", "stream");
        return operationDef;
    }

    /**
     * This list sits last because static initializers run top to bottom. If it were moved above
     * the definition fields, Arrays.asList would capture null entries. The list order follows the
     * operation order of the Stream interface.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef,
            __listDef,
            __getDef,
            __updateDef,
            __attachDef,
            __deleteDef
    );

}
