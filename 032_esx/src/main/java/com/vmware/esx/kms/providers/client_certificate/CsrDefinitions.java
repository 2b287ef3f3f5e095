package com.vmware.esx.kms.providers.client_certificate;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.esx.kms.providers.client_certificate.csr}:
 * the input structure and the result type of each.
 */
public class CsrDefinitions {
    /**
     * Descriptors of the three structures in CsrTypes, built once when this class loads.
     */
    public static final StructType getSpec = CsrTypes.GetSpec.__initStructType();
    public static final StructType info = CsrTypes.Info.__initStructType();
    public static final StructType setSpec = CsrTypes.SetSpec.__initStructType();
    /**
     * Inputs and results of the create, get and set operations; create and get both return the
     * info structure.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * The reference reads info when resolve is called, not when this field is initialized.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.kms.providers.client_certificate.CsrDefinitions.info; }
        };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.kms.providers.client_certificate.CsrDefinitions.info; }
        };
    public static final StructType __setInput = __setInputInit();
    /**
     * Set returns nothing.
     */
    public static final Type __setOutput = new VoidType();

    /**
     * Create takes only the provider name.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("provider", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("provider", new StringType());
        // For get, spec may be left out of the input, since it is wrapped in OptionalType.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.kms.providers.client_certificate.CsrDefinitions.getSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("provider", new StringType());
        // For set, spec is required, unlike for get.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.kms.providers.client_certificate.CsrDefinitions.setSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
