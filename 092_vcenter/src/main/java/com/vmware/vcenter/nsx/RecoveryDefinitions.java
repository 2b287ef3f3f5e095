/*
 * Builds the vAPI type descriptions for the recovery service: three data structures (info, execute
 * spec and execution status), plus an input struct and an output type for each of the three
 * operations. A private init method assembles each struct. It fills an ordered map from wire field
 * names to types and a map of name details that links each field to its Java property and
 * accessors, then binds the struct to a RecoveryTypes class. Both interface classes read the
 * __*Input and __*Output fields when they construct their method skeletons, extract parameters or
 * convert results.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Structures and Enumerations for the recovery package.
 */
public class RecoveryDefinitions {

    // Interface Structure Definitions

    public static final StructType info = infoInit();

    /**
     * Info holds a required boolean "needed" and an optional "loss" enum of type loss_type, which
     * is mapped to RecoveryTypes.LossType.
     */
    private static StructType infoInit() {

        // details is reused for every field; each instance is stored under its canonical name
        // before the next field overwrites the variable.
        StructType.FieldNameDetails details = null;

        // Null means no constraint validators are attached to this struct.
        List <ConstraintValidator> validators = null;

        // LinkedHashMap keeps the fields in insertion order, so "needed" precedes "loss" in the
        // struct definition.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = 
            new HashMap<String, StructType.FieldNameDetails>();

        fields.put("needed", new BooleanType());
        details = new StructType.FieldNameDetails("needed", "needed", "getNeeded", "setNeeded");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // OptionalType lets loss be absent; needed has no such wrapper, so it must be present.
        fields.put("loss", new OptionalType(
            new EnumType("com.vmware.vcenter.nsx.recovery.loss_type", RecoveryTypes.LossType.class)));
        details = new StructType.FieldNameDetails("loss", "loss", "getLoss", "setLoss");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.nsx.recovery.info", fields, RecoveryTypes.Info.class, validators,
                         false, null, fieldNameDetails, null, null);
    }

    public static final StructType executeSpec = executeSpecInit();

    /**
     * The execute spec has one field, an optional secret. The details map its wire name
     * root_password to the Java property rootPassword with getRootPassword and setRootPassword.
     */
    private static StructType executeSpecInit() {

        StructType.FieldNameDetails details = null;

        List <ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = 
            new HashMap<String, StructType.FieldNameDetails>();

        // SecretType marks the value as secret data rather than a plain string, and OptionalType
        // lets the spec omit it.
        fields.put("root_password", new OptionalType(
            new SecretType()));
        details = new StructType.FieldNameDetails("root_password", "rootPassword", "getRootPassword", "setRootPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.nsx.recovery.execute_spec", fields, RecoveryTypes.ExecuteSpec.class, validators,
                         false, null, fieldNameDetails, null, null);
    }

    public static final StructType executionStatus = executionStatusInit();

    /**
     * Execution status has a required stage enum, optional lists of errors and warnings, and
     * required start and end timestamps.
     */
    private static StructType executionStatusInit() {

        StructType.FieldNameDetails details = null;

        List <ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = 
            new HashMap<String, StructType.FieldNameDetails>();

        fields.put("stage", new EnumType("com.vmware.vcenter.nsx.recovery.recovery_stage", RecoveryTypes.RecoveryStage.class));
        details = new StructType.FieldNameDetails("stage", "stage", "getStage", "setStage");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Each list element is a standard localizableMessage, reached through a TypeReference, so
        // the other class's static field is read only when resolve() is called.
        fields.put("errors", new OptionalType(
            new ListType(
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; } })));
        details = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("warnings", new OptionalType(
            new ListType(
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; } })));
        details = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // start_time and end_time are plain DateTimeType with no OptionalType wrapper, so both are
        // required.
        fields.put("start_time", new DateTimeType());
        details = new StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("end_time", new DateTimeType());
        details = new StructType.FieldNameDetails("end_time", "endTime", "getEndTime", "setEndTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.nsx.recovery.execution_status", fields, RecoveryTypes.ExecutionStatus.class, validators,
                         false, null, fieldNameDetails, null, null);
    }

    // Operation Input Definitions
    public static final StructType __getInput = __getInputInit();

    /**
     * The struct is named "operation-input" and bound to raw StructValue. It has no fields, so get
     * takes no parameters and its doInvoke never reads the input.
     */
    private static StructType __getInputInit() {

        List <ConstraintValidator> validators = null;

        // A HashMap is enough for input structs with zero or one field, where field order cannot
        // vary.
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields, StructValue.class, validators,
                         false, null, null, null, null);
    }

    // Operation Output Definitions
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return RecoveryDefinitions.info; } };


    /**
     * Holds the single parameter of execute.
     */
    public static final StructType __executeInput = __executeInputInit();

    private static StructType __executeInputInit() {

        List <ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // spec refers to executeSpec through a TypeReference, so that static field is read when
        // resolve() is called, not at this point of static initialisation.
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return RecoveryDefinitions.executeSpec; } });

        return new StructType("operation-input", fields, StructValue.class, validators,
                         false, null, null, null, null);
    }

    // Operation Output Definitions
    public static final Type __executeOutput = new IdType("Task");


    /**
     * execute_status also takes no parameters; its output, declared below, resolves to
     * executionStatus.
     */
    public static final StructType __executeStatusInput = __executeStatusInputInit();

    private static StructType __executeStatusInputInit() {

        List <ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields, StructValue.class, validators,
                         false, null, null, null, null);
    }

    // Operation Output Definitions
    public static final Type __executeStatusOutput = new TypeReference<StructType>() { public StructType resolve() { return RecoveryDefinitions.executionStatus; } };

}
