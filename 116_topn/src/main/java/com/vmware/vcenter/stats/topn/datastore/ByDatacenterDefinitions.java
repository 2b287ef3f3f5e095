/*
 * Describes the wire shape of the by-datacenter "get" operation: __getInput lists the seven named,
 * typed input fields, __getOutput points at the shared top-result struct, and __getDef ties the
 * operation name to its REST path and HTTP verb. ByDatacenterStub reads these static fields both
 * when it packs call arguments and when it decodes the reply, so every field name here must match
 * a name the stub adds.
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

public class ByDatacenterDefinitions {


    public final static StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {

        // Null means no cross-field constraint validators are attached to the input struct.
        List<ConstraintValidator> validators =
                null;


        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("datacenter", new IdType("Datacenter"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        // Only end and verbosity are wrapped in OptionalType, so they are the only inputs a caller
        // may leave null.
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The top-result struct is looked up only when resolve is called, not when this class is
     * loaded.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    public final static OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {

        OperationDef  operationDef = new OperationDef(
                "get",
                "/vcenter/stats/topn/datastore/by-datacenter",
                "GET",
                null,
                null);
        return operationDef;
    }


    /**
     * Holds the single operation this class defines.
     */
    public final static List<OperationDef> __operationDefs =
            Arrays.asList(
            __getDef
            );
}
