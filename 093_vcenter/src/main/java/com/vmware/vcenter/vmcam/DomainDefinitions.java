package com.vmware.vcenter.vmcam;

import com.vmware.vapi.bindings.type.StringType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vmcam.domain}:
 * the input structure and the result type of each.
 */
public class DomainDefinitions {
    /**
     * Built before the input and output descriptors below, which refer to these two type fields.
     */
    public static final StructType domainInfo = DomainTypes.DomainInfo.__initStructType();
    public static final StructType domainSpec = DomainTypes.DomainSpec.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference reads domainInfo only when resolve() is called, so the get result does not
     * depend on the order of these static fields.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.vmcam.DomainDefinitions.domainInfo; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The create operation takes one parameter, "spec", whose type is resolved lazily to
        // domainSpec.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vmcam.DomainDefinitions.domainSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The delete operation takes one string parameter, "domain".
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The get operation takes no parameters, so its input structure has an empty field map.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
