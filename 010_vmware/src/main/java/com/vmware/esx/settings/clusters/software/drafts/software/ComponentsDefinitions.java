package com.vmware.esx.settings.clusters.software.drafts.software;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.clusters.software.drafts.software.components}: its structures and the input
 * structure and result type of each operation.
 */
public class ComponentsDefinitions {
    /**
     * Built when the class loads; the update input refers to it through a TypeReference rather
     * than directly.
     */
    public static final StructType updateSpec = ComponentsTypes.UpdateSpec.__initStructType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // LinkedHashMap keeps the fields in the order of the operation parameters.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("draft", new StringType());
        // Every operation input shares the name "operation-input"; inputs differ only in their
        // field maps.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Resolved on demand, so the componentInfo descriptor in another class need not be ready when
     * this field is initialized.
     */
    public static final Type __listOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.componentInfo; }
        });
    public static final StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("draft", new StringType());
        fields.put("component", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("draft", new StringType());
        fields.put("component", new StringType());
        // The only optional input field of this service, matching the optional version() call on
        // SetInvocation.
        fields.put("version", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __setOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("draft", new StringType());
        // Resolved on demand, so this map does not depend on updateSpec having been assigned when
        // it is built.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return ComponentsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __updateOutput = new VoidType();
}
