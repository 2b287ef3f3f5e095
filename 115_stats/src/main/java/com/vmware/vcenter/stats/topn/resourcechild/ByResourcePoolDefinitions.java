/*
 * Describes the by_resource_pool get operation as data: a seven-field input struct, an output type
 * looked up on demand and the REST mapping. Both resource-pool skeletons read __getInput and
 * __getOutput, and __operationDefs gathers the one OperationDef.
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
 * The stats.topn.resource-child.by_resource_pool interface provides methods that operate on the
 * top N descendants of the given resource pool.
 */

public class ByResourcePoolDefinitions {

    /**
     * Built by __getInputInit during static initialization, before __getDef.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * resolve() fetches StructDefinitions.topResult only when called, so this class can initialize
     * without that field being ready.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys must equal the names the skeletons pass to valueForField; renaming either side
        // breaks extraction.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("counter",  new StringType());
        fields.put("top",  new IntegerType());
        // The pool identifier is typed with the resource type name ResourcePool.
        fields.put("resourcepool",  new IdType("ResourcePool"));
        fields.put("interval",  new IntegerType());
        fields.put("start",  new DateTimeType());
        // Only end and verbosity are wrapped in OptionalType; the rest are required.
        fields.put("end",  new OptionalType(new DateTimeType()));
        fields.put("verbosity",  new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Maps get to an HTTP GET on this path.
        OperationDef operationDef =
            new OperationDef("get",
                "/vcenter/stats/topn/resource-child/by-resource-pool",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Kept below __getDef because static fields initialize in text order; moved above it, the list
     * would contain null.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__getDef);
}
