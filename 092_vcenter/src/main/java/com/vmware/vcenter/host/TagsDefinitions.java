package com.vmware.vcenter.host;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.tags}:
 * the input structure and the result type of each.
 */
public class TagsDefinitions {
    /**
     * Built once when this class is initialized. This is the descriptor of the tags status
     * structure, bound to TagsTypes.Status.
     */
    public static final StructType status = statusInit();

    private static StructType statusInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps the fields in declaration order, success first and then
        // error_messages.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("success", new BooleanType());
        __property = new StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The message type is looked up through resolve() when needed, not read here. So building
        // this descriptor does not read the standard message definitions. The list may be absent
        // because it is wrapped in OptionalType.
        __fields.put("error_messages", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            })));
        __property = new StructType.FieldNameDetails("error_messages", "errorMessages", "getErrorMessages", "setErrorMessages");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.host.tags.status", __fields, com.vmware.vcenter.host.TagsTypes.Status.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
