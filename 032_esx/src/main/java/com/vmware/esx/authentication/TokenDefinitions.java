package com.vmware.esx.authentication;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.authentication.token}: its structures and the input
 * structure and result type of each operation.
 */
public class TokenDefinitions {
    public static final StructType tokenInfo = TokenTypes.TokenInfo.__initStructType();
    /**
     * create takes no parameters, so its input structure has no fields.
     */
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The result type is resolved when it is read, not when this field is initialized.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return TokenDefinitions.tokenInfo; }
        };
}
