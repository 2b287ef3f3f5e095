package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.identity.vc_identity service: its structures and the input and output of each operation.
 */
public class VcIdentityDefinitions {

    /**
     * Built once when the class initializes. The operation types below reach these two only
     * through TypeReference, so the order of the static fields does not matter.
     */
    public static final StructType info = VcIdentityTypes.Info.__initStructType();
    public static final StructType updateSpec = VcIdentityTypes.UpdateSpec.__initStructType();

    public final static StructType __getInput = __getInputInit();
    /**
     * Resolved lazily on each resolve() call. This lets the output type point at info without
     * depending on which static field initializes first.
     */
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return VcIdentityDefinitions.info; } };
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new VoidType();
    public final static StructType __refreshSigningCertificateLocalCAInput = __refreshSigningCertificateLocalCAInputInit();
    /**
     * The result type belongs to the certificate_management package. Referencing it lazily keeps
     * that class from being initialized along with this one.
     */
    public final static Type __refreshSigningCertificateLocalCAOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.certificate_management.StructDefinitions.x509CertChain; } };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The get operation takes no arguments, so its input structure has no fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The single required argument of update, named "spec" on the wire.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return VcIdentityDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __refreshSigningCertificateLocalCAInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // force may be omitted by the caller. It then reaches the provider as null.
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
