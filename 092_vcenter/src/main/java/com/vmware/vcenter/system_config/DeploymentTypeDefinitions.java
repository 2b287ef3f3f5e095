package com.vmware.vcenter.system_config;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system_config.deployment_type}:
 * the input structure and the result type of each.
 */
public class DeploymentTypeDefinitions {
    /**
     * The operation descriptors below reach this through a TypeReference resolved on use, so they
     * always see the descriptor built here.
     */
    public static final StructType info = DeploymentTypeTypes.Info.__initStructType();
    public static final StructType reconfigureSpec = DeploymentTypeTypes.ReconfigureSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns an Info structure. The reference defers the lookup of info until the type is
     * resolved.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.system_config.DeploymentTypeDefinitions.info; }
        };
    public static final StructType __reconfigureInput = __reconfigureInputInit();
    public static final Type __reconfigureOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // get takes no parameters, so its input structure has an empty field map.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __reconfigureInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // reconfigure takes exactly one input field, "spec", whose type resolves to
        // reconfigureSpec.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.system_config.DeploymentTypeDefinitions.reconfigureSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
