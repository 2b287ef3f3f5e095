/*
 * Describes the wire shape of the host-by-cluster get operation: a static input struct type that
 * names each parameter and its vAPI type, an output type that points at the shared top-result
 * struct, and an operation definition that binds the name get to a REST path and verb. The stub
 * reads __getInput and __getOutput on every call, so the field names here must match the keys it
 * adds.
 */
package com.vmware.vcenter.stats.topn.host;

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

public class ByClusterDefinitions {

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys must equal the names the stub passes to addStructField; a HashMap keeps no order,
        // so only the names matter.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("cluster", new IdType("ClusterComputeResource" ));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        // Only end and verbosity are wrapped as optional, so they are the two inputs declared as
        // allowed to be absent.
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));

        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * The lookup is deferred until resolve() is called, so the shared result struct is fetched on
     * use rather than while this class initializes.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vcenter.stats.topn.
                    StructDefinitions.topResult;
        }
    };

    /**
     * Operation definition for get method.
     */
    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef =  new OperationDef(
                "get",
                "/vcenter/stats/topn/host/by-cluster",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Static fields initialize top to bottom, so __getDef must stay above this list or the list
     * would capture null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
