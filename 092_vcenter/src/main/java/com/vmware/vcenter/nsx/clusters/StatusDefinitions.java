package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.nsx.clusters.status}:
 * the input structure and the result type of each.
 */
public class StatusDefinitions {
    public static final StructType info = infoInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolved on each call rather than captured at class load, so it reads info when the result
     * type is needed. info is assigned above, so resolve never sees it null.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.nsx.clusters.StatusDefinitions.info; }
        };

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // A plain HashMap: the input field order is not kept. The single field is "cluster", a
        // string.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the fields in insertion order: status first, then messages.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("status", new OptionalType(new EnumType("com.vmware.vcenter.nsx.clusters.status.config_status", com.vmware.vcenter.nsx.clusters.StatusTypes.ConfigStatus.class)));
        __property = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        // Keyed by canonical name. This maps the wire name to the getStatus/setStatus accessors of
        // StatusTypes.Info.
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The message struct lives in another class. The TypeReference defers reading its static
        // field until resolve is called.
        __fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.nsx.StructDefinitions.message; }
            })));
        __property = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.nsx.clusters.status.info", __fields, com.vmware.vcenter.nsx.clusters.StatusTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
