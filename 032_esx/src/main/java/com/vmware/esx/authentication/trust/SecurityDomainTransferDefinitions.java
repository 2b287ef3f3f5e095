/*
 * Holds the static type and operation metadata for the security-domain-transfer "apply" call.
 * Three struct types describe the data, result and spec records. An input struct pairs an id "key"
 * with a "spec" body, and the output resolves to the result type. The stub passes __applyInput and
 * __applyOutput with each call.
 */
package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityDomainTransferDefinitions {

    public static final StructType compositeData = SecurityDomainTransferTypes.CompositeData.__initStructType();

    public static final StructType applyResult = SecurityDomainTransferTypes.ApplyResult.__initStructType();

    public static final StructType applySpec = SecurityDomainTransferTypes.ApplySpec.__initStructType();

    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("key", new IdType("com.vmware.esx.authentication.trust.security_domain_transfer"));
        // The reference resolves only when it is used, so it returns applySpec after class
        // initialization has set it.
        fields.put("spec", new TypeReference<StructType>() {
            @Override public StructType resolve() {return applySpec;}
        });
        return new StructType("operation-input",fields,StructValue.class,
            validators,false,null,null,null,null);
    }

    public static final StructType __applyInput = __applyInputInit();

    public static final Type __applyOutput = new TypeReference<StructType>() {
        public StructType resolve() {return applyResult;}
    };

    private static OperationDef __applyDefInit() {
        OperationDef operationDef =
        new OperationDef("apply",
            "/esx/authentication/trust/security-domain-transfer/{key}?action=apply", "POST", "application/json", "application/json", false);
        // Binds the {key} placeholder in the URL to the input field "key".
        operationDef.registerPathVariable("key","key");
        // The "spec" field is sent as the JSON request body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final OperationDef __applyDef = __applyDefInit();

    /**
     * Arrays.asList returns a fixed-size list, so entries cannot be added or removed later.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __applyDef
    );

}
