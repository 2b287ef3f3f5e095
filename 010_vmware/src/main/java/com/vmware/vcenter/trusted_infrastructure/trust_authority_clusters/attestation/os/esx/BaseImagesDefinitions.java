/*
 * Describes the wire shape of the four base-image operations (import from an image database, list,
 * delete, get) as vAPI type and operation metadata that the stub reads when it sends a call. Each
 * operation gets an input struct whose field names must match the names the stub passes to its
 * value builder, an output type, and an OperationDef tying the operation name to an HTTP method
 * and a URL template. Every member is a static final built when the class is first used. Java runs
 * these initializers in textual order, so any field that reads another directly must come after
 * it.
 */
package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx;

import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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
 * The ``BaseImages.list`` method returns a collection of Summary structures. The
 * ``BaseImages.get`` method retrieves the Info structure for a specific base image.
 */
public class BaseImagesDefinitions {

    /**
     * The three struct types come from the types holder and are reused below through TypeReference
     * wrappers rather than being redefined here.
     */
    public static final StructType summary = BaseImagesTypes.Summary.__initStructType();

    public static final StructType info = BaseImagesTypes.Info.__initStructType();

    public static final StructType filterSpec = BaseImagesTypes.FilterSpec.__initStructType();

    public static final StructType __importFromImgdbInput = __importFromImgdbInputInit();

    private static StructType __importFromImgdbInputInit() {
        // A null validator list means no cross-field constraints are checked on this input beyond
        // each field's own type.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("imgdb", new BinaryType());
        // The name "operation-input" plus the field map is the whole contract; the stub's
        // addStructField calls must use exactly "cluster" and "imgdb" or the built value will not
        // match this type.
        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false, null, null, null, null);
    }

    /**
     * The result is an identifier typed as a base image, which the interface surfaces as a plain
     * String holding the new image's version.
     */
    public static final Type __importFromImgdbOutput = new IdType("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.BaseImage");

    public static final OperationDef __importFromImgdbDef = __importFromImgdbDefInit();

    private static OperationDef __importFromImgdbDefInit() {
        // The {cluster} placeholder in the template is filled from the input field registered
        // below, and the action query parameter selects the import action on the base-images
        // collection.
        OperationDef opDef = new OperationDef(
            "import_from_imgdb",
            "/vcenter/trusted-infrastructure/trust-authority-clusters/{cluster}/attestation/os/esx/" +
            "base-images?action=import-from-imgdb",
            "POST",
            "application/json",
            "application/json",
            false
        );
        // Maps the input field "cluster" onto the {cluster} path segment; without this the
        // template would keep an unfilled placeholder.
        opDef.registerPathVariable("cluster", "cluster");
        // The binary image is sent as the request body rather than as a path or query value.
        opDef.registerRequestBody("imgdb");
        return opDef;
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        // The anonymous TypeReference returns filterSpec only when resolve is called, so the field
        // is read at that point rather than when this map is built. OptionalType lets callers
        // leave spec unset when they never call the invocation's spec method.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return filterSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false, null, null, null, null);
    }

    /**
     * The list result is a list of Summary structs, again reached lazily through resolve.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return summary;
        }
    });

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef opDef = new OperationDef(
            "list",
            "/vcenter/trusted-infrastructure/trust-authority-clusters/{cluster}/attestation/os/esx/" +
            "base-images",
            "GET",
            "application/json",
            "application/json",
            false
        );
        opDef.registerPathVariable("cluster", "cluster");
        return opDef;
    }

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("version", new IdType("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.BaseImage"));
        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false, null, null, null, null);
    }

    /**
     * Delete returns nothing, which the interface exposes as Task<Void>.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        OperationDef opDef = new OperationDef(
            "delete",
            "/vcenter/trusted-infrastructure/trust-authority-clusters/{cluster}/attestation/os/esx/" +
            "base-images/{version}",
            "DELETE",
            "application/json",
            "application/json",
            false
        );
        opDef.registerPathVariable("cluster", "cluster");
        opDef.registerPathVariable("version", "version");
        return opDef;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("version", new IdType("com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.os.esx.BaseImage"));
        return new StructType("operation-input", fields, StructValue.class,
                fieldValidators, false, null, null, null, null);
    }

    /**
     * Get's output is the Info struct itself, wrapped in a TypeReference so it is looked up on
     * demand.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef opDef = new OperationDef(
            "get",
            "/vcenter/trusted-infrastructure/trust-authority-clusters/{cluster}/attestation/os/esx/" +
            "base-images/{version}",
            "GET",
            "application/json",
            "application/json",
            false
        );
        opDef.registerPathVariable("cluster", "cluster");
        opDef.registerPathVariable("version", "version");
        return opDef;
    }

    /**
     * Must stay last: if it came before any of the four definitions, static initialization would
     * place null in the list for each definition not yet built.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __importFromImgdbDef,
        __listDef,
        __deleteDef,
        __getDef);
}
