package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the errors of this package: the standard error fields under the service's error names.
 */
public class StructDefinitions {
    public static final ErrorType error = errorType("error", Error.class);
    public static final ErrorType invalidGrant = errorType("invalid_grant", InvalidGrant.class);
    public static final ErrorType invalidRequest = errorType("invalid_request", InvalidRequest.class);

    /**
     * All three errors share the same fields; only the name and binding class differ. For example,
     * "invalid_grant" gives com.vmware.vcenter.tokenservice.invalid_grant.
     */
    private static ErrorType errorType(String name, Class<?> bindingClass) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("messages", new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage));
        // data is optional and can hold a structure of any type.
        fields.put("data", new OptionalType(new DynamicStructType()));
        // error_type is optional. Its values come from the standard error type enumeration.
        fields.put("error_type", new OptionalType(new EnumType("com.vmware.vapi.std.errors.error.type",
                com.vmware.vapi.std.errors.Error.Type.class)));
        return new ErrorType("com.vmware.vcenter.tokenservice." + name, fields, bindingClass, null, false, null, null);
    }
}
