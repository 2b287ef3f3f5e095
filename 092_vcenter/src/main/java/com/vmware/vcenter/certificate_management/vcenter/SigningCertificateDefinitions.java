package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.certificate_management.vcenter.signing_certificate service: its structures and the input and output of each operation.
 */
public class SigningCertificateDefinitions {

    /**
     * The operation types below reach these two fields through TypeReference, which reads them
     * only when resolved. The order of these static fields therefore does not matter.
     */
    public static final StructType info = SigningCertificateTypes.Info.__initStructType();
    public static final StructType setSpec = SigningCertificateTypes.SetSpec.__initStructType();

    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return SigningCertificateDefinitions.info; } };
    public final static StructType __setInput = __setInputInit();
    public final static Type __setOutput = new VoidType();
    public final static StructType __refreshInput = __refreshInputInit();
    public final static Type __refreshOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // get takes no arguments, so its input is an empty operation-input structure. The runtime
        // still needs it to check the request shape.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key "spec" must equal the field name the stub passes to addStructField.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return SigningCertificateDefinitions.setSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __refreshInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Wrapping in OptionalType lets force be null. A bare BooleanType would make the argument
        // required.
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
