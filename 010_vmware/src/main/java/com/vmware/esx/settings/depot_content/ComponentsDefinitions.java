package com.vmware.esx.settings.depot_content;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.depot_content.components}: its structures and the input
 * structure and result type of each operation.
 */
public class ComponentsDefinitions {
    /**
     * These two must be declared first. __listInput and __listOutput only read them later, through
     * resolve(), so static initialization order stays safe.
     */
    public static final StructType filterSpec = ComponentsTypes.FilterSpec.__initStructType();
    public static final StructType summary = ComponentsTypes.Summary.__initStructType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return ComponentsDefinitions.filterSpec; }
            }));
        // The only input field is "filter", declared optional so a list call can go out without
        // one.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The result is a list of summary structures, resolved lazily like the input filter.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return ComponentsDefinitions.summary; }
        });
}
