package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.identity.foreign_security_principals service: its structures and the input and output of each operation.
 */
public class ForeignSecurityPrincipalsDefinitions {

    /**
     * Struct descriptors are built once, at class initialization. Inputs and outputs refer to them
     * through TypeReference, so their order does not matter.
     */
    public static final StructType info = ForeignSecurityPrincipalsTypes.Info.__initStructType();
    public static final StructType createSpec = ForeignSecurityPrincipalsTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = ForeignSecurityPrincipalsTypes.UpdateSpec.__initStructType();

    public final static StructType __getInput = __getInputInit();
    /**
     * get returns Info, resolved when first used.
     */
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ForeignSecurityPrincipalsDefinitions.info; } };
    public final static StructType __createInput = __createInputInit();
    /**
     * Neither create nor update returns a value.
     */
    public final static Type __createOutput = new VoidType();
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new VoidType();
    public final static StructType __listDomainsInput = __listDomainsInputInit();
    /**
     * The domain list is a set of strings, so duplicates cannot appear and no order is given.
     */
    public final static Type __listDomainsOutput = new SetType(new StringType());

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The principal is passed as a plain string, not as an IdType, so no resource type is
        // attached.
        fields.put("principal", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Insertion order gives id first, then spec.
        fields.put("id", new StringType());
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ForeignSecurityPrincipalsDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        // Same keys as create, but the spec resolves to updateSpec, whose fields are optional.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ForeignSecurityPrincipalsDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * list_domains takes no arguments.
     */
    private static StructType __listDomainsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
