package com.vmware.cis.data.provider;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cis.data.provider.resource_model}:
 * the input structure and the result type of each.
 */
public class ResourceModelDefinitions {
    public static final StructType filter = ResourceModelTypes.Filter.__initStructType();
    public static final StructType propertyPredicate = ResourceModelTypes.PropertyPredicate.__initStructType();
    public static final StructType querySpec = ResourceModelTypes.QuerySpec.__initStructType();
    public static final StructType resourceItem = ResourceModelTypes.ResourceItem.__initStructType();
    public static final StructType resultSet = ResourceModelTypes.ResultSet.__initStructType();
    public static final StructType sortCriterion = ResourceModelTypes.SortCriterion.__initStructType();

    public static final StructType __queryInput = __queryInputInit();
    /**
     * Declared as a reference so resultSet is looked up when the type is resolved, not while this
     * class is still initializing.
     */
    public static final Type __queryOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return ResourceModelDefinitions.resultSet; }
        };

    private static StructType __queryInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The single input field "query_spec" carries the QuerySpec argument of query. It is
        // resolved lazily like the output type.
        fields.put("query_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return ResourceModelDefinitions.querySpec; }
            });
        // Named "operation-input" rather than a canonical structure name, because it only
        // describes the argument list of query.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

}
