/*
 * Supplies the type metadata that ByHostStub relies on for the vm by_host "get" operation: an
 * input struct of seven named fields, an output type that resolves to the shared topResult struct,
 * and an operation definition tying the name "get" to a GET on its REST path. The stub builds each
 * request against __getInput and decodes each reply with __getOutput.
 */
package com.vmware.vcenter.stats.topn.vm;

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

public class ByHostDefinitions {
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Keys are matched by name against ByHostStub's addStructField calls; only end and
        // verbosity are wrapped in OptionalType, and the other five are not marked optional.
        Map<String, Type> fields = new HashMap<>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("host", new IdType("HostSystem"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));

        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolution reads topResult only when resolve() is called, not while this class is being
     * initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/vcenter/stats/topn/vm/by-host", "GET",
                null, null);
        return operationDef;
    }

    /**
     * This list depends on __getDef being assigned first; static fields initialize top to bottom,
     * so moving this declaration higher would put null in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
        );
}
