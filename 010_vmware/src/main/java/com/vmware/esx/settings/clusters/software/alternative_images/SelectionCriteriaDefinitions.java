/*
 * Holds the static type metadata for the selection-criteria get call: an input structure of
 * cluster and image ids, a lazily resolved reply type, and the REST mapping of the operation. The
 * stub reads these fields when building each invocation.
 */
package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.vapi.bindings.type.IdType;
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
 * <p>Class structures for SelectionCriteria.</p>.
 */
public class SelectionCriteriaDefinitions{

    public final static StructType __getInput = __getInputInit();
    /**
     * Resolves to the ImageSelectionInfo structure in com.vmware.esx.settings only when asked, so
     * that definition is not read while this class initializes.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.imageSelectionInfo;
        }
    };
    public final static OperationDef __getDef = __getDefInit();

    /**
     * initialization for 'get' operation input
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        // The keys cluster and image must match the names the stub passes to addStructField.
        Map<String, com.vmware.vapi.bindings.type.Type> __fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fields.put(
                "cluster", 
                new IdType("ClusterComputeResource")

        );
        __fields.put(
                "image", 
                new IdType("com.vmware.esx.settings.image")

        );
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * initialization for 'get' operation
     */
    private static OperationDef __getDefInit() {
        OperationDef __getDef = 
            new OperationDef("get",
            "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/selection-criteria",
            "GET",
            "application/json",
            "application/json",
            false);
        // Binds each path placeholder to the input field of the same name, so cluster domain-c8
        // and image img-1 give
        // /esx/settings/clusters/domain-c8/software/alternative-images/img-1/selection-criteria.
        __getDef.registerPathVariable("cluster", "cluster");
        __getDef.registerPathVariable("image", "image");
        return __getDef;
    }

    /**
     * Static initialization runs in textual order, so __getDef is already set here; placed above
     * it, the list would hold null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(__getDef);
}
