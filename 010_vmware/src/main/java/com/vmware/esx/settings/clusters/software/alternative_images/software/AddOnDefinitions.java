/*
 * Describes the single remote read of an image's add-on as data: the input struct type with its
 * two identifier fields, the output type, and the operation definition that maps those fields onto
 * a GET URL path. The stub reads __getInput and __getOutput each time it builds a call, and
 * __operationDefs gathers the definition in one list.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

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
 * User should not create an instance of this class nor should  extend this
 * class in any way. Please note that this class could contain breaking changes. 
 *
 */
public class AddOnDefinitions {



    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved only when resolve is called, so the shared add-on info struct is looked up at that
     * moment rather than while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.addOnInfo; }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/add-on",
            "GET",
            "application/json",
            "application/json",
            false);
        // Each registration fills the same-named placeholder from the input field, so cluster "c1"
        // and image "i1" give
        // /esx/settings/clusters/c1/software/alternative-images/i1/software/add-on.
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Static fields initialize top to bottom, so this list has to stay below __getDef or it would
     * capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        AddOnDefinitions.__getDef);
}
