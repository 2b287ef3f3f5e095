/*
 * Builds the static type metadata for the tag associations update and list operations. It defines
 * the struct types for specs and results, an input struct for each operation keyed by field name,
 * output type references, and an OperationDef for each operation that maps it to an HTTP method
 * and URL path. The stub reads these fields when it assembles its call parameters. The spec,
 * iteration and result structs are reached through TypeReference resolve methods, so they are
 * looked up when resolved rather than when each input struct is built.
 */
package com.vmware.vcenter.internal.tagging.plugin.tag;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 *  Provides ability to associate and dissociate tags with multiple
 * Virtual Center Objects.
 */
public class AssociationsDefinitions {

    //
    // structure definitions for update
    //
    public static final StructType updateSpec = AssociationsTypes.UpdateSpec.__initStructType();
    public static final StructType errorInfo = AssociationsTypes.ErrorInfo.__initStructType();
    public static final StructType updateResult = AssociationsTypes.UpdateResult.__initStructType();

    //
    // structure definitions for list
    //
    public static final StructType iterationSpec = AssociationsTypes.IterationSpec.__initStructType();
    public static final StructType listResult = AssociationsTypes.ListResult.__initStructType();

    //
    // operation input definition for update operation
    //
    public static final StructType __updateInput = __updateInputInit();


    /**
     * Builds the update input struct with two fields. The "tag" field is an id typed to the
     * tagging Tag resource, and "spec" resolves to updateSpec. The constraint list stays null, so
     * no cross-field validators are attached.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __constraints = null;

        Map<String,Type> __fieldMap = new HashMap<String,Type>();
        __fieldMap.put("tag",
                new IdType("com.vmware.cis.tagging.Tag")
        );
        // Unlike the list operation's iterate field, spec is not wrapped in OptionalType, so it is
        // a required part of the update input.
        __fieldMap.put("spec",
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return updateSpec;
                    }
        }
        );

        // The field map is wrapped in a StructType named "operation-input" whose values are
        // StructValue instances.
        return new StructType(
            "operation-input",
            __fieldMap,
            StructValue.class,
            __constraints,
            false,
            null,
            null,
            null,
            null);
    }

    //
    // operation output definition for update operation
    //
    public static final Type __updateOutput =
            new TypeReference<StructType>() {
        // Resolves lazily to updateResult, so the stub decodes update replies as the UpdateResult
        // struct.
        @Override
        public StructType resolve() {
            return updateResult;
        }
    }
    ;

    //
    // operation definition for update operation
    //
    public static final OperationDef __updateDef = __updateDefInit();


    /**
     * Maps update to PATCH on the associations path, with JSON as both the request and the
     * response content type.
     */
    private static OperationDef __updateDefInit() {
        OperationDef __opDef = new OperationDef(
                "update",
                "/vcenter/internal/tagging/plugin/tag/{tag}/associations",
                "PATCH",
                "application/json",
                "application/json",
                false);
        // Binds the {tag} placeholder in the path to the input field of the same name, so the tag
        // id travels in the URL.
        __opDef.registerPathVariable("tag", "tag");
        // The whole spec field becomes the JSON request body, while tag stays in the path.
        __opDef.registerRequestBody("spec");
        return __opDef;
    }

    //
    // operation input definition for list operation
    //
    public static final StructType __listInput = __listInputInit();


    /**
     * Builds the list input. Here tag is required, while iterate is wrapped in OptionalType, so a
     * request that never sets it still fits this struct.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __constraints = null;

        Map<String,Type> __fieldMap = new HashMap<String,Type>();
        __fieldMap.put("tag",
                new IdType("com.vmware.cis.tagging.Tag")
        );
        __fieldMap.put("iterate",
                new OptionalType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return iterationSpec;
                        }
            })
        );

        return new StructType(
            "operation-input",
            __fieldMap,
            StructValue.class,
            __constraints,
            false,
            null,
            null,
            null,
            null);
    }

    //
    // operation output definition for list operation
    //
    public static final Type __listOutput =
            new TypeReference<StructType>() {
        // Resolves to listResult, so list replies are decoded as the ListResult struct.
        @Override
        public StructType resolve() {
            return listResult;
        }
    }
    ;

    //
    // operation definition for list operation
    //
    public static final OperationDef __listDef = __listDefInit();


    /**
     * Uses the same path as update but with GET. Only the tag path variable is registered, and no
     * request body is registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef __opDef = new OperationDef(
                "list",
                "/vcenter/internal/tagging/plugin/tag/{tag}/associations",
                "GET",
                "application/json",
                "application/json",
                false);
        __opDef.registerPathVariable("tag", "tag");
        return __opDef;
    }


    /**
     * Arrays.asList returns a fixed-size list, so entries here cannot be added or removed, only
     * replaced.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                                                                 __updateDef,
                                                                 __listDef
                                                             );
}
