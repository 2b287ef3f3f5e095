package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.compute.policies.VM service: its structures and the input and output of each operation.
 */
public class VMDefinitions {

    public static final StructType summary = VMTypes.Summary.__initStructType();
    public static final StructType listResult = VMTypes.ListResult.__initStructType();

    public final static StructType __listInput = __listInputInit();
    /**
     * Resolves to listResult only when asked, so this output type does not depend on the order in
     * which the static fields are initialized.
     */
    public final static Type __listOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return VMDefinitions.listResult; } };

    /**
     * The list operation takes no parameters, so its input struct has an empty field map and no
     * validators.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
