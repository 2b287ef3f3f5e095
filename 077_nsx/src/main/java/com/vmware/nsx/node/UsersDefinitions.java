package com.vmware.nsx.node;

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
public class UsersDefinitions {
    /**
     * Every output except those of delete, resetOwnPassword and resetPassword is a lazy reference
     * into com.vmware.nsx.model.StructDefinitions. Those three are void.
     */
    public static final StructType __activateInput = __activateInputInit();
    /**
     * resolve reads the model field each time it runs, so loading this class does not initialize
     * the model class.
     */
    public static final Type __activateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __createAuditUserInput = __createAuditUserInputInit();
    public static final Type __createAuditUserOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __createServiceUserInput = __createServiceUserInputInit();
    public static final Type __createServiceUserOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __createUserInput = __createUserInputInit();
    public static final Type __createUserOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __deactivateInput = __deactivateInputInit();
    public static final Type __deactivateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserPropertiesListResult; } };
    public static final StructType __resetOwnPasswordInput = __resetOwnPasswordInputInit();
    public static final Type __resetOwnPasswordOutput = new VoidType();
    public static final StructType __resetPasswordInput = __resetPasswordInputInit();
    public static final Type __resetPasswordOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * Keys go in parameter order, userid first and then the password property, and LinkedHashMap
     * keeps that order. resetPassword below has the same two keys.
     */
    private static StructType __activateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        fields.put("node_user_password_property", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserPasswordProperty; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * createAuditUser, createServiceUser and createUser have identical inputs, so only the method
     * id tells them apart.
     */
    private static StructType __createAuditUserInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("node_user_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __createServiceUserInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("node_user_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __createUserInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("node_user_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * deactivate, delete and get each take only userid, and the key must match the wire parameter
     * name.
     */
    private static StructType __deactivateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Both list parameters are OptionalType, so list may be called with neither, one or both
        // set.
        fields.put("filter", new OptionalType(new StringType()));
        fields.put("internal", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * This input has no userid key, unlike resetPassword, which pairs userid with a password
     * property.
     */
    private static StructType __resetOwnPasswordInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("reset_node_user_own_password_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resetNodeUserOwnPasswordProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __resetPasswordInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        fields.put("node_user_password_property", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserPasswordProperty; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * update pairs userid with the same properties type that the create operations take.
     */
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("userid", new StringType());
        fields.put("node_user_properties", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeUserProperties; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
