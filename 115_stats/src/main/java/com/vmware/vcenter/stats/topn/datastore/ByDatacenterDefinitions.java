/*
 * Holds the static type metadata for the datacenter get operation. It defines an input structure
 * of seven named fields, an output type that resolves to the top-N result structure, and an
 * operation definition binding get to an HTTP GET path. Both ApiInterface classes read __getInput
 * and __getOutput to extract arguments and convert results.
 */
package com.vmware.vcenter.stats.topn.datastore;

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
 * Definitions for class
 * 
 */

public class ByDatacenterDefinitions {
    /**
     * Input structure type for operation get
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Output type for operation get
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // resolve() runs only when the output type is used, so StructDefinitions is not
            // touched while this class initializes.
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };
    /**
     * Operation definition for operation get
     */
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // validators stays null, so no constraint validators are handed to the input StructType.
        List<ConstraintValidator> validators = null;

        // These keys must match the names the ApiInterface classes pass to valueForField; renaming
        // either side breaks argument extraction.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("datacenter", new IdType("Datacenter"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        // end and verbosity are wrapped in OptionalType and may be absent; the other five fields
        // carry no such wrapper.
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));

        return new StructType("operation-input",
                             fields,
                             StructValue.class,
                             validators,
                             false,
                             null,
                             null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef;
        operationDef = new OperationDef("get",
                                        "/vcenter/stats/topn/datastore/by-datacenter",
                                        "GET",
                                        null,
                                        null);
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
