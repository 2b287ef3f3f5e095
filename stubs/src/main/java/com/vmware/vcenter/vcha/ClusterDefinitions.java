// Stand-in for a type of the API bindings of package com.vmware.vcenter.vcha, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.vcha;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vcha.cluster}:
 * the input structure and the result type of each.
 */
public class ClusterDefinitions {
    /**
     * Unlike the real bindings, deploySpec and info here list no fields, so they describe empty
     * structures.
     */
    public static final StructType deploySpec = ClusterTypes.DeploySpec.__initStructType();
    public static final StructType info = ClusterTypes.Info.__initStructType();
    public static final StructType undeploySpec = ClusterTypes.UndeploySpec.__initStructType();
    public static final StructType __deployInput = __deployInputInit();
    public static final Type __deployOutput = new VoidType();
    public static final StructType __failoverInput = __failoverInputInit();
    public static final Type __failoverOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.ClusterDefinitions.info; }
            };
    public static final StructType __undeployInput = __undeployInputInit();
    public static final Type __undeployOutput = new VoidType();

    private static StructType __deployInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.ClusterDefinitions.deploySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __failoverInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("planned", new BooleanType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vc_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.StructDefinitions.credentialsSpec; }
            }));
        fields.put("partial", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __undeployInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vcha.ClusterDefinitions.undeploySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
