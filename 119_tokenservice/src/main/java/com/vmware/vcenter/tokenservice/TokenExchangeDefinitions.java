package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.tokenservice.token_exchange service: its structures and the input and output of each operation.
 */
public class TokenExchangeDefinitions {

    /**
     * The structure descriptors are built first, and the operation types refer to them.
     */
    public static final StructType exchangeSpec = TokenExchangeTypes.ExchangeSpec.__initStructType();
    public static final StructType info = TokenExchangeTypes.Info.__initStructType();

    public final static StructType __exchangeInput = __exchangeInputInit();
    /**
     * The output is resolved lazily to info.
     */
    public final static Type __exchangeOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return TokenExchangeDefinitions.info; } };

    /**
     * The input is one "operation-input" structure with a single field, "spec". The stub writes
     * that field by name and the skeleton reads it by name.
     */
    private static StructType __exchangeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return TokenExchangeDefinitions.exchangeSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
