// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the structures of {@code com.vmware.cis.authz.privilege}.
 */
public class PrivilegeDefinitions {
    public static final StructType querySpec = PrivilegeTypes.QuerySpec.__initStructType();
    public static final StructType batchQuerySpec = PrivilegeTypes.BatchQuerySpec.__initStructType();

    // the operations' input and output types (the input fields are the operations' parameters)
    public static final StructType __listInput = __input();
    public static final Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType());
    public static final StructType __hasPrivilegesInput = __input("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return querySpec; } }, "privileges", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType()));
    public static final Type __hasPrivilegesOutput = new com.vmware.vapi.bindings.type.BooleanType();
    public static final StructType __batchHasPrivilegesInput = __input("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return batchQuerySpec; } }, "privileges", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType()));
    public static final Type __batchHasPrivilegesOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.BooleanType());
    public static final StructType __batchQueryInput = __input("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return batchQuerySpec; } });
    public static final Type __batchQueryOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType()));

    private static StructType __input(Object... namesAndTypes) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        for (int i = 0; i < namesAndTypes.length; i += 2) {
            fields.put((String) namesAndTypes[i], (Type) namesAndTypes[i + 1]);
        }
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
