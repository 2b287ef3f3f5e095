/*
 * Describes the four REST operations on a draft's alternative images (create, delete, get and
 * list) as static vAPI metadata. Each operation gets an input struct type that names its
 * parameters, an output type, and an OperationDef that ties the operation name to an HTTP method,
 * a URL template and the place each parameter travels. All of it is built in static field
 * initializers, which Java runs in textual order, so each helper sees only the fields declared
 * above it. The stub reads the __*Input, __*Output and __*Def fields when it assembles a call, and
 * __operationDefs gathers the four OperationDefs at the end.
 */
package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.type.IdType;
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

public class AlternativeImagesDefinitions {

    /**
     * Struct type of the create request body, built once from the types class; it is declared
     * first so the references below find it already set.
     */
    public static final StructType createSpec =
            AlternativeImagesTypes.CreateSpec.__initStructType();

    /**
     * Struct type of the list result, declared at the top for the same reason as createSpec.
     */
    public static final StructType listResult =
            AlternativeImagesTypes.ListResult.__initStructType();

    // Input type definition for create operation.
    public static final StructType __createInput = __createInputInit();

    /**
     * Builds the create input: two identifiers locate the draft and spec carries the body; the map
     * keys are the parameter names the stub fills and that __createDef maps onto the URL and body.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // IdType takes the resource type the identifier refers to, so a cluster ID and a draft ID
        // are distinct types even though the stub receives both as plain strings.
        fields.put("cluster",
                new IdType("ClusterComputeResource"));
        fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
        // Wrapped in a TypeReference so the spec struct is fetched when resolve is called rather
        // than captured while this map is built.
        fields.put("spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return createSpec;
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

    // Output type definition for create operation
    public static final Type __createOutput =
            new IdType("com.vmware.esx.settings.image");

    // Method definition for create operation
    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        // POST to the collection URL; list uses the same URL with GET, so only the HTTP method
        // tells the two operations apart.
        OperationDef operationDef =
                new OperationDef("create",
                        "/esx/settings/clusters/{cluster}/software/drafts/{draft}/software/alternative-images",
                        "POST",
                        "application/json",
                        "application/json",
                        false);
        // Ties the input field cluster to the {cluster} segment of the URL template; these names
        // must agree with the keys put in __createInputInit.
        operationDef.registerPathVariable("cluster",
                "cluster");
        operationDef.registerPathVariable("draft",
                "draft");
        // spec is the only field sent in the JSON body, while cluster and draft travel in the
        // path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    // Input type definition for delete operation.
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete needs the image identifier as well and sends no body, because all three fields are
     * registered as path variables in __deleteDefInit.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster",
                new IdType("ClusterComputeResource"));
        fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
        fields.put("image",
                new IdType("com.vmware.esx.settings.image"));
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

    // Output type definition for delete operation
    public static final Type __deleteOutput = new VoidType();

    // Method definition for delete operation
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Same item URL as get; only the HTTP method differs between the two.
        OperationDef operationDef =
                new OperationDef("delete",
                        "/esx/settings/clusters/{cluster}/software/drafts/{draft}/software/alternative-images/{image}",
                        "DELETE",
                        "application/json",
                        "application/json",
                        false);
        operationDef.registerPathVariable("cluster",
                "cluster");
        operationDef.registerPathVariable("draft",
                "draft");
        operationDef.registerPathVariable("image",
                "image");
        return operationDef;
    }

    // Input type definition for get operation.
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster",
                new IdType("ClusterComputeResource"));
        fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
        fields.put("image",
                new IdType("com.vmware.esx.settings.image"));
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

    // Output type definition for get operation
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // The get result type is defined in the shared com.vmware.esx.settings definitions
            // rather than here, and the reference defers that lookup until resolve is called.
            return com.vmware.esx.settings.StructDefinitions.alternativeImageInfo;
        }
    };

    // Method definition for get operation
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
                new OperationDef("get",
                        "/esx/settings/clusters/{cluster}/software/drafts/{draft}/software/alternative-images/{image}",
                        "GET",
                        "application/json",
                        "application/json",
                        false);
        operationDef.registerPathVariable("cluster",
                "cluster");
        operationDef.registerPathVariable("draft",
                "draft");
        operationDef.registerPathVariable("image",
                "image");
        return operationDef;
    }

    // Input type definition for list operation.
    public static final StructType __listInput = __listInputInit();

    /**
     * List takes only the draft location, with no image ID and no body.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster",
                new IdType("ClusterComputeResource"));
        fields.put("draft",
                new IdType("com.vmware.esx.settings.draft"));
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

    // Output type definition for list operation
    public static final Type __listOutput =
            new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    // listResult is declared at the top of the class, so it is already set before
                    // this reference is built.
                    return listResult;
                }
            };

    // Method definition for list operation
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef =
                new OperationDef("list",
                        "/esx/settings/clusters/{cluster}/software/drafts/{draft}/software/alternative-images",
                        "GET",
                        "application/json",
                        "application/json",
                        false);
        operationDef.registerPathVariable("cluster",
                "cluster");
        operationDef.registerPathVariable("draft",
                "draft");
        return operationDef;
    }

    /**
     * Declared after all four definitions because static initializers run top to bottom; placed
     * any earlier, this list would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef, __deleteDef, __getDef, __listDef);
}
