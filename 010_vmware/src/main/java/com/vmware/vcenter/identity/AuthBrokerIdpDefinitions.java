package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.identity.auth_broker_idp service: its structures and the input and output of each operation.
 */
public class AuthBrokerIdpDefinitions {

    /**
     * Struct descriptors come first. The outputs and spec fields below reach them through
     * TypeReference, which resolves only when used, so declaration order cannot leave them null.
     */
    public static final StructType summary = AuthBrokerIdpTypes.Summary.__initStructType();
    public static final StructType info = AuthBrokerIdpTypes.Info.__initStructType();
    public static final StructType directoryInfo = AuthBrokerIdpTypes.DirectoryInfo.__initStructType();
    public static final StructType listResult = AuthBrokerIdpTypes.ListResult.__initStructType();
    public static final StructType createSpec = AuthBrokerIdpTypes.CreateSpec.__initStructType();
    public static final StructType directoryCreateSpec = AuthBrokerIdpTypes.DirectoryCreateSpec.__initStructType();
    public static final StructType updateSpec = AuthBrokerIdpTypes.UpdateSpec.__initStructType();
    public static final StructType directoryUpdateSpec = AuthBrokerIdpTypes.DirectoryUpdateSpec.__initStructType();

    public final static StructType __listInput = __listInputInit();
    /**
     * resolve() reads the static field at call time, not while the class is initializing.
     */
    public final static Type __listOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.listResult; } };
    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.info; } };
    public final static StructType __createInput = __createInputInit();
    public final static Type __createOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.info; } };
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.info; } };
    public final static StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns no value.
     */
    public final static Type __deleteOutput = new VoidType();

    /**
     * list takes no arguments, so its input struct has an empty field map.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Every operation's argument struct shares the name "operation-input". Arguments are told
        // apart by field key.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The idp argument is an identifier of resource type
        // com.vmware.vcenter.identity.AuthBrokerIdp, not a plain string.
        fields.put("idp", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The LinkedHashMap keeps the argument order: identifier first, then spec.
        fields.put("idp", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return AuthBrokerIdpDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("idp", new IdType("com.vmware.vcenter.identity.AuthBrokerIdp"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
