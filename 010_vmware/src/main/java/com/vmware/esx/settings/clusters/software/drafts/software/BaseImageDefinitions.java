package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.base_image}: its structures and the input
 * structure and result type of each operation.
 */
public class BaseImageDefinitions {
    /**
     * Input structure for set. Keys and order must match the names the stub adds: cluster, draft,
     * spec.
     */
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("draft", new StringType());
        // The spec type is resolved on demand from the shared settings definitions, not copied
        // here.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.baseImageSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Set returns nothing, so the output type is void.
     */
    public static final Type __setOutput = new VoidType();
}
