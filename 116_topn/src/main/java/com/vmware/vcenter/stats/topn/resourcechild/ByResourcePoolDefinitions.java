/*
 * Declares the wire shapes for the resource-child-by-resource-pool get operation. The input struct
 * type names every parameter with its vAPI type, the output type resolves on demand to the shared
 * top-result struct, and the operation definition ties get to a REST path and HTTP verb.
 * ByResourcePoolStub builds each request against __getInput and decodes the reply with
 * __getOutput, so the field names here must match its keys.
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

public class ByResourcePoolDefinitions {

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys must match the stub's addStructField names exactly; a HashMap keeps no order, so
        // only names matter.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        // The pool is typed as an identifier of a ResourcePool, under the key resourcepool rather
        // than cluster.
        fields.put("resourcepool", new IdType("ResourcePool" ));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        fields.put("end", new OptionalType(new DateTimeType()));
        // end and verbosity are the only optional inputs; the other five are declared without an
        // optional wrapper.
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
     * Looks up the shared result struct only when resolve() is called, not while this class
     * initializes.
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
                "/vcenter/stats/topn/resource-child/by-resource-pool",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Static initializers run in declaration order, so __getDef must stay above this list for it
     * to hold a non-null entry.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );
}
