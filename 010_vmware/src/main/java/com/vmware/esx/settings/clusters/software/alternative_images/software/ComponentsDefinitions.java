/*
 * Describes the two component reads of an image as data: get, which takes cluster, image and
 * component identifiers, and list, which takes only cluster and image. For each read there is an
 * input struct type, an output type and an operation definition that binds the identifiers to a
 * GET path. __operationDefs collects both definitions.
 */
package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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
 * User should not create an instance of this class nor should  extend this
 * class in any way. Please note that this class could contain breaking changes. 
 *
 */
public class ComponentsDefinitions {



    public static final StructType __getInput = __getInputInit();
    /**
     * Wrapped in OptionalType, so a get reply may carry no component info at all, unlike the
     * add-on and base-image outputs.
     */
    public static final Type __getOutput = new OptionalType(new TypeReference<StructType>() {
        @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentInfo; }
    });
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list reply is a map from component identifiers to component info, with each value's
     * struct resolved lazily through the TypeReference.
     */
    public static final Type __listOutput = new MapType(new IdType("com.vmware.esx.settings.component"), 
        new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentInfo; }
        });
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        // The extra component field is what separates this input from the list input below.
        fields.put("component", new IdType("com.vmware.esx.settings.component"));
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
            "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/components/{component}",
            "GET",
            "application/json",
            "application/json",
            false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        // With cluster "c1", image "i1" and component "x", the three registrations yield
        // /esx/settings/clusters/c1/software/alternative-images/i1/software/components/x.
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    private static StructType __listInputInit() {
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

    /**
     * Same collection path without the trailing component segment, so only two path variables are
     * registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/components",
            "GET",
            "application/json",
            "application/json",
            false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Must follow __getDef and __listDef, since static initializers run top to bottom and an
     * earlier position would capture nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        ComponentsDefinitions.__getDef,
        ComponentsDefinitions.__listDef);
}
