package com.vmware.cis.data.provider.metadata;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.cis.data.provider.metadata.schema}: its structures and
 * the input structure and result type of each operation.
 */
public class SchemaDefinitions {
    public static final StructType schemaInfo = SchemaTypes.SchemaInfo.__initStructType();
    public static final StructType modelInfo = SchemaTypes.ModelInfo.__initStructType();
    public static final StructType propertyInfo = SchemaTypes.PropertyInfo.__initStructType();

    public static final StructType __getInput = __getInputInit();
    /**
     * Deferred so schemaInfo is read at resolve time, independent of field order.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return SchemaDefinitions.schemaInfo; }
        };

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The field map is empty because get takes no input. The operation still needs an input
        // structure, just an empty one.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
