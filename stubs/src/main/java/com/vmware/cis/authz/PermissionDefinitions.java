// Stand-in for a type of the API bindings of package com.vmware.cis.authz (the authorization service), which no
// part of the tree holds: the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the structures of {@code com.vmware.cis.authz.permission}.
 */
public class PermissionDefinitions {
    public static final StructType info = PermissionTypes.Info.__initStructType();
    public static final StructType createSpec = PermissionTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = PermissionTypes.UpdateSpec.__initStructType();
    public static final StructType querySpec = PermissionTypes.QuerySpec.__initStructType();

    // the operations' input and output types (the input fields are the operations' parameters)
    public static final StructType __createInput = __input("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return createSpec; } });
    public static final Type __createOutput = new com.vmware.vapi.bindings.type.IdType();
    public static final StructType __updateInput = __input("permission", new com.vmware.vapi.bindings.type.IdType(), "spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return updateSpec; } });
    public static final Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final StructType __deleteInput = __input("permission", new com.vmware.vapi.bindings.type.IdType());
    public static final Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final StructType __queryDetailInput = __input("spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return querySpec; } });
    public static final Type __queryDetailOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return info; } });

    private static StructType __input(Object... namesAndTypes) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        for (int i = 0; i < namesAndTypes.length; i += 2) {
            fields.put((String) namesAndTypes[i], (Type) namesAndTypes[i + 1]);
        }
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
