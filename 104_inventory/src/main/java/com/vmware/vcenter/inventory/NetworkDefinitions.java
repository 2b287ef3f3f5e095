package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type metadata shared by the synchronous and asynchronous network bindings.
 */
public class NetworkDefinitions {

    /**
     * Initialised first of the three fields. __findOutput reaches it only through a TypeReference,
     * so that lookup does not depend on this order.
     */
    public final static StructType info = NetworkTypes.Info.__initStructType();

    public final static StructType __findInput = __findInputInit();

    /**
     * One entry per requested identifier; the value is unset when the provider does not know the
     * kind of object the identifier names.
     */
    public final static Type __findOutput = new MapType(new IdType(),
            new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Read when the map type is resolved, not while this class is still
                    // initialising, so info is already set by then.
                    return info;
                }
            }));

    /**
     * The operation input has no cross-field validators. The LinkedHashMap keeps the declared
     * field order.
     */
    private static StructType __findInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The one parameter, networks, is a list of identifiers with no resource type attached.
        fields.put("networks", new ListType(new IdType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
