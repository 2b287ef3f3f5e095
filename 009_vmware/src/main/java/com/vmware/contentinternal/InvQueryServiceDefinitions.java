package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.inv_query_service}:
 * the input structure and the result type of each.
 */
public class InvQueryServiceDefinitions {
    /**
     * query and synchronizedQuery return a list of DynamicStructType elements, so each entry is a
     * structure whose fields are not fixed by a static type.
     */
    public static final StructType __queryInput = __queryInputInit();
    public static final Type __queryOutput = new ListType(new DynamicStructType());
    /**
     * The Xml variants take the same inputs as their counterparts but return a single string
     * instead of a list.
     */
    public static final StructType __queryXmlInput = __queryXmlInputInit();
    public static final Type __queryXmlOutput = new StringType();
    public static final StructType __synchronizedQueryInput = __synchronizedQueryInputInit();
    public static final Type __synchronizedQueryOutput = new ListType(new DynamicStructType());
    public static final StructType __synchronizedQueryXmlInput = __synchronizedQueryXmlInputInit();
    public static final Type __synchronizedQueryXmlOutput = new StringType();

    /**
     * All four inputs have the same two string fields, id and binding_class, yet each is built as
     * its own StructType instance, so a change to one operation's fields must be repeated in the
     * others.
     */
    private static StructType __queryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __queryXmlInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __synchronizedQueryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __synchronizedQueryXmlInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
