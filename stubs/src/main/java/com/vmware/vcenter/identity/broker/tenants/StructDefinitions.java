// Stand-in for the identity broker API binding's structure registry of the tenants package (the token information structure only).
package com.vmware.vcenter.identity.broker.tenants;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StructDefinitions {

    public static final StructType tokenInfo = tokenInfoInit();

    private static StructType tokenInfoInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Unlike the bindings' type, this one declares no fields for validation to check.
        return new StructType("com.vmware.vcenter.identity.broker.tenants.token_info", fields, TokenInfo.class, null, false, null,
                fieldNameDetails, null, null);
    }
}
