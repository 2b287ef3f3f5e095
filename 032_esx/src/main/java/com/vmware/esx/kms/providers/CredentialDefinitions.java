package com.vmware.esx.kms.providers;

import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.kms.providers.credential}:
 * the input structure and the result type of each.
 */
public class CredentialDefinitions {
    /**
     * Input of the set operation: a provider name and a credential.
     */
    public static final StructType __setInput = __setInputInit();
    /**
     * The set operation returns nothing.
     */
    public static final Type __setOutput = new VoidType();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("provider", new StringType());
        // SecretType marks the credential as a secret value rather than a plain string.
        fields.put("credential", new SecretType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
