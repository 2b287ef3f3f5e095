package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Static type metadata of the Tag service: the inputs and outputs of get and list, as TagStub
 * uses them.
 */
public class TagDefinitions {

    /**
     * There is only one field, so the plain HashMap's lack of order does not matter.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tag_id", new IdType("com.vmware.cis.tagging.Tag"));
        // The input struct is bound to StructValue itself rather than to a generated class.
        return new StructType("operation-input", fields, StructValue.class,
            null, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved when used, so StructDefinitions.tagModel need not exist when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.tagModel;
        }
    };

    /**
     * list takes no parameters, so its input struct has no fields.
     */
    public static final StructType __listInput = new StructType("operation-input",
        new HashMap<String, Type>(), StructValue.class, null, false, null, null, null, null);

    /**
     * list answers with Tag identifiers only; fetch each tag with get.
     */
    public static final Type __listOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));
}
