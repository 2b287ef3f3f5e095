package com.vmware.vcenter.settings.namespaces;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.settings.namespaces.items service: its structures and the input and output of each operation.
 */
public class ItemsDefinitions {


    /**
     * Static fields initialise in declaration order. Each input struct is built by its init method
     * when this class loads.
     */
    public final static StructType __listInput = __listInputInit();
    public final static Type __listOutput = new MapType(new StringType(), new StringType());
    public final static StructType __putInput = __putInputInit();
    public final static Type __putOutput = new VoidType();
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();

    /**
     * LinkedHashMap keeps insertion order, so namespace is declared before keys. Wrapping keys in
     * OptionalType lets list omit it; delete below does not.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Namespace is typed as an identifier of the resource type
        // com.vmware.vcenter.settings.namespace rather than as a plain string.
        fields.put("namespace", new IdType("com.vmware.vcenter.settings.namespace"));
        fields.put("keys", new OptionalType(new SetType(new StringType())));
        // With validators left null, this definition carries no cross-field constraints.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __putInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.settings.namespace"));
        fields.put("items", new MapType(new StringType(), new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.settings.namespace"));
        fields.put("keys", new SetType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
