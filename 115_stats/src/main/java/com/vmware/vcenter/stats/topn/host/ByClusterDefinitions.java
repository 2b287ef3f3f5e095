/*
 * Static vAPI type metadata for the by-cluster "get" operation: the input struct with seven named
 * fields, a lazily resolved output type pointing at the shared topResult struct, and the REST
 * binding of the operation. Both API interface classes read __getInput and __getOutput from here
 * when they build their method.
 */
package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

public class ByClusterDefinitions {
    public static final StructType __getInput = __getInputInit();
    /**
     * The reference is resolved only when resolve() is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        java.util.List<ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        // The cluster is typed as an identifier of a ClusterComputeResource rather than a plain
        // string.
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        // Only end and verbosity are optional; the other five fields are required.
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static OperationDef __getDefInit() {
        // Binds the operation to an HTTP GET on the by-cluster path.
        OperationDef operationDef = new OperationDef("get", "/vcenter/stats/topn/host/by-cluster", "GET", null, null);
        return operationDef;
    }

    /**
     * Static fields initialize in declaration order, so __getDef must stay above this list or the
     * list would hold null.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef);

}
