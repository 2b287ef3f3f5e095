/*
 * Describes the edge cluster status get operation as data. The input struct has a required edge
 * cluster id and an optional source, and the output type points to the EdgeClusterStatus model
 * struct. The operation definition maps them onto a GET of the status path, and StatusStub uses
 * __getInput and __getOutput for each call it builds.
 */
package com.vmware.nsx.edge_clusters;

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
 * The operation definitions for the status service.
 */
public class StatusDefinitions {

    /**
     * The constant <tt>__getInput</tt> represents the input type of the method operation
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The constant <tt>__getOutput</tt> represents the output type of the method operation
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Wrapped in a TypeReference, so the model struct is looked up only when resolve() is
        // called.
        public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.edgeClusterStatus; }
    };

    /**
     * The constant <tt>__getDef</tt> represents the operation definition for the method operation
     */
    public static final OperationDef __getDef = __getDefInit();


    /**
     * edge_cluster_id is a required string; source is an OptionalType string, so a call without
     * StatusStub's source setter leaves it unset.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("edge_cluster_id", new StringType());
        fields.put("source", new OptionalType(
            new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * The path placeholder edge-cluster-id is filled from the edge_cluster_id field, and source
     * goes as a request parameter of the same name. For example, id ec1 with source set fills the
     * placeholder with ec1 and adds the source parameter.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/api/v1/edge-clusters/{edge-cluster-id}/status",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable(
            "edge-cluster-id",
            "edge_cluster_id");
        operationDef.registerRequestParam(
            "source",
            "source");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay below __getDef or it would
     * capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
