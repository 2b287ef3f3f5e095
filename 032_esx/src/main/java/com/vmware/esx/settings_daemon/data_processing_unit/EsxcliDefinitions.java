/*
 * Builds, once at class load, the vAPI type descriptions and the single REST operation definition
 * that the Esxcli stub uses to encode a command request and decode its result. Static fields
 * initialize in textual order, and cross-references go through TypeReference, whose resolve reads
 * the field only when called.
 */
package com.vmware.esx.settings_daemon.data_processing_unit;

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
 * The type and operation definitions for the
 * {@code com.vmware.esx.settings_daemon.data_processing_unit.esxcli} service.
 */
public class EsxcliDefinitions {

    public static final StructType pair = EsxcliTypes.Pair.__initStructType();

    public static final StructType command = EsxcliTypes.Command.__initStructType();

    public static final StructType esxcliOutput = EsxcliTypes.EsxcliOutput.__initStructType();

    public static final StructType __runEsxcliCmdInput =  __runEsxcliCmdInputInit();

    /**
     * Resolved lazily, so this reference stays valid whatever order the struct fields are
     * initialized in.
     */
    public static final Type __runEsxcliCmdOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
                return EsxcliDefinitions.esxcliOutput;
        }
    };

    public static final OperationDef __runEsxcliCmdDef = __runEsxcliCmdDefInit();

    private static StructType __runEsxcliCmdInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key must match the name the stub passes to addStructField, or the command value
        // would not fit this input type.
        fields.put("esxcli_cmd",new TypeReference<StructType>() {

           @Override
           public StructType resolve() {
                   return EsxcliDefinitions.command;
           }
        });


        // A generic operation-input struct backed by StructValue rather than a generated class.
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

    private static OperationDef __runEsxcliCmdDefInit() {
        OperationDef operationDef = new OperationDef(
                "run_esxcli_cmd",
                "/esx/settings-daemon/data-processing-unit/esxcli",
                "GET",
                "application/json",
                "application/json",
                false);
        // Sends the command as the JSON request body even though the method is GET.
        operationDef.registerRequestBody("esxcli_cmd");
        return operationDef;
    }

    /**
     * Must stay after __runEsxcliCmdDef, since Arrays.asList reads that field here and would
     * capture null if placed earlier.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__runEsxcliCmdDef);
}
