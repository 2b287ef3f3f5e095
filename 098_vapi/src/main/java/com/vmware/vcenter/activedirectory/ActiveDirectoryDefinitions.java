package com.vmware.vcenter.activedirectory;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.activedirectory.active_directory service: its structures and the input and output of each operation.
 */
public class ActiveDirectoryDefinitions {

    /**
     * The struct types are created first. The definitions below refer to them only through
     * TypeReference.resolve(), so no reference depends on the order in which these static fields
     * are initialized.
     */
    public static final StructType userSpec = ActiveDirectoryTypes.UserSpec.__initStructType();
    public static final StructType domainSpec = ActiveDirectoryTypes.DomainSpec.__initStructType();
    public static final StructType statusInfo = ActiveDirectoryTypes.StatusInfo.__initStructType();

    public final static StructType __joinInput = __joinInputInit();
    public final static Type __joinOutput = new VoidType();
    public final static StructType __statusInput = __statusInputInit();
    /**
     * Only status returns a value. Join and leave return VoidType.
     */
    public final static Type __statusOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ActiveDirectoryDefinitions.statusInfo; } };
    public final static StructType __leaveInput = __leaveInputInit();
    public final static Type __leaveOutput = new VoidType();

    private static StructType __joinInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("domain_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ActiveDirectoryDefinitions.domainSpec; } });
        // Every operation input is a struct named "operation-input" with one field per parameter.
        // LinkedHashMap keeps the parameters in declaration order.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __statusInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Status takes no parameters, so its input struct has an empty field map.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __leaveInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("user_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ActiveDirectoryDefinitions.userSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
