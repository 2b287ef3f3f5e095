/*
 * Describes the by_cluster get operation as data: the input struct schema, an output type resolved
 * on demand and the REST mapping. The skeletons use __getInput and __getOutput to build and unpack
 * calls, and __operationDefs collects the single OperationDef.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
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
 * The stats.topn.resource-child.by_cluster interface provides methods that operate on the top N
 * descendants of the given cluster.
 */

public class ByClusterDefinitions {

    /**
     * Field keys here must match the strings the skeletons pass to valueForField; renaming one
     * side breaks extraction.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The lookup of StructDefinitions.topResult happens only when resolve() is called, not while
     * this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("counter",  new StringType());
        fields.put("top",  new IntegerType());
        // The cluster identifier is typed with the resource type name ClusterComputeResource.
        fields.put("cluster",  new IdType("ClusterComputeResource"));
        fields.put("interval",  new IntegerType());
        fields.put("start",  new DateTimeType());
        // end and verbosity are wrapped in OptionalType and may be left unset; the other five
        // fields are required.
        fields.put("end",  new OptionalType(new DateTimeType()));
        fields.put("verbosity",  new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Maps get to an HTTP GET on this path.
        OperationDef operationDef =
            new OperationDef("get",
                "/vcenter/stats/topn/resource-child/by-cluster",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Declared after __getDef because static fields initialize in text order; placed above it, the
     * list would hold null.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__getDef);
}
