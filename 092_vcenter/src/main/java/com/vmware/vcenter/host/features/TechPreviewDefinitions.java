package com.vmware.vcenter.host.features;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.features.tech_preview}:
 * the input structure and the result type of each.
 */
public class TechPreviewDefinitions {
    /**
     * The map value types below point back to this field through resolve(). They read it when
     * resolved, not while this class is being initialized.
     */
    public static final StructType status = TechPreviewTypes.Status.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Result of get: a map from string keys to status structures.
     */
    public static final Type __getOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.host.features.TechPreviewDefinitions.status; }
        });
    public static final StructType __updateInput = __updateInputInit();
    /**
     * update returns no value.
     */
    public static final Type __updateOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // Operation inputs use a plain HashMap, so their field order is not kept, unlike the
        // struct types, which use LinkedHashMap.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("features", new SetType(new StringType()));
        // Bound to StructValue.class, so the input is carried as a generic struct value with no
        // generated class of its own.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        // feature_status has the same shape that get returns: string keys mapped to status
        // structures.
        fields.put("feature_status", new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.host.features.TechPreviewDefinitions.status; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
