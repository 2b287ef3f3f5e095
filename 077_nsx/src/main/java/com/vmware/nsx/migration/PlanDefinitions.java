package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class PlanDefinitions {
    /**
     * Every plan operation's output is VoidType, so each call completes with no value.
     */
    public static final StructType __abortInput = __abortInputInit();
    public static final Type __abortOutput = new VoidType();
    /**
     * The trailing underscore keeps the name clear of the Java keyword continue.
     */
    public static final StructType __continue_Input = __continue_InputInit();
    public static final Type __continue_Output = new VoidType();
    public static final StructType __finishInput = __finishInputInit();
    public static final Type __finishOutput = new VoidType();
    public static final StructType __pauseInput = __pauseInputInit();
    public static final Type __pauseOutput = new VoidType();
    public static final StructType __resetInput = __resetInputInit();
    public static final Type __resetOutput = new VoidType();
    public static final StructType __rollbackInput = __rollbackInputInit();
    public static final Type __rollbackOutput = new VoidType();
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new VoidType();
    public static final StructType __updateSiteMigrationStateInput = __updateSiteMigrationStateInputInit();
    public static final Type __updateSiteMigrationStateOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * Abort, finish, pause, rollback and start take no parameters, so their input structs are
     * empty.
     */
    private static StructType __abortInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __continue_InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // skip is the only parameter of continue_, and it is optional.
        fields.put("skip", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __finishInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __pauseInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __resetInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // reset_value is a plain StringType, so every reset must supply it.
        fields.put("reset_value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __rollbackInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateSiteMigrationStateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // state is required. Its struct type is resolved only when resolve() runs.
        fields.put("state", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.federationSiteMigrationState; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
