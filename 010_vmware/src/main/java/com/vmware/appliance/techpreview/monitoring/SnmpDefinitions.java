package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.techpreview.monitoring.snmp}:
 * the input structure and the result type of each.
 */
public class SnmpDefinitions {
    /**
     * The structure types are built eagerly during class initialization. The _2 suffix is part of
     * the field names that the references below read.
     */
    public static final StructType SNMPConfigReadOnly_2 = SnmpTypes.SNMPConfigReadOnly.__initStructType();
    public static final StructType SNMPConfig_2 = SnmpTypes.SNMPConfig.__initStructType();
    public static final StructType SNMPHashConfig_2 = SnmpTypes.SNMPHashConfig.__initStructType();
    public static final StructType SNMPHashResults_2 = SnmpTypes.SNMPHashResults.__initStructType();
    public static final StructType SNMPLimits_2 = SnmpTypes.SNMPLimits.__initStructType();
    public static final StructType SNMPRemoteUser_2 = SnmpTypes.SNMPRemoteUser.__initStructType();
    public static final StructType SNMPStats_2 = SnmpTypes.SNMPStats.__initStructType();
    public static final StructType SNMPTestResults_2 = SnmpTypes.SNMPTestResults.__initStructType();
    public static final StructType SNMPUser_2 = SnmpTypes.SNMPUser.__initStructType();
    public static final StructType SNMPv1TrapTarget_2 = SnmpTypes.SNMPv1TrapTarget.__initStructType();
    public static final StructType SNMPv3Target_2 = SnmpTypes.SNMPv3Target.__initStructType();
    /**
     * disable, enable, get, limits, reset, stats and test all take an empty input structure. Only
     * hash and set take an argument, named "config".
     */
    public static final StructType __disableInput = __disableInputInit();
    public static final Type __disableOutput = new VoidType();
    public static final StructType __enableInput = __enableInputInit();
    public static final Type __enableOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved on use, so SNMPConfigReadOnly_2 is read when first needed rather than
     * mid-initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPConfigReadOnly_2; }
        };
    public static final StructType __hashInput = __hashInputInit();
    public static final Type __hashOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPHashResults_2; }
        };
    public static final StructType __limitsInput = __limitsInputInit();
    public static final Type __limitsOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPLimits_2; }
        };
    public static final StructType __resetInput = __resetInputInit();
    public static final Type __resetOutput = new VoidType();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final StructType __statsInput = __statsInputInit();
    public static final Type __statsOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPStats_2; }
        };
    public static final StructType __testInput = __testInputInit();
    public static final Type __testOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPTestResults_2; }
        };

    private static StructType __disableInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every input structure is named "operation-input" and binds to StructValue.class, with no
        // field name mapping.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __enableInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * hash takes a "config" of the hash-config type and answers with SNMPHashResults_2. The
     * reference is resolved on use, like the outputs.
     */
    private static StructType __hashInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPHashConfig_2; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __limitsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __resetInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * set accepts the writable SNMPConfig_2, while get answers with SNMPConfigReadOnly_2. What get
     * returns is therefore not the type set accepts.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpDefinitions.SNMPConfig_2; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __statsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * test takes no input and answers with SNMPTestResults_2.
     */
    private static StructType __testInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
