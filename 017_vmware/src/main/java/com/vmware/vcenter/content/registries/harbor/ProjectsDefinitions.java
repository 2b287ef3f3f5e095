package com.vmware.vcenter.content.registries.harbor;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.content.registries.harbor.projects}:
 * the input structure and the result type of each.
 */
public class ProjectsDefinitions {
    /**
     * Built once when this class is loaded. The lazy references below read these shared instances.
     */
    public static final StructType createSpec = ProjectsTypes.CreateSpec.__initStructType();
    public static final StructType info = ProjectsTypes.Info.__initStructType();
    public static final StructType summary = ProjectsTypes.Summary.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns an info structure, resolved only when the type is used.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.content.registries.harbor.ProjectsDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a list of summary structures. The element type is resolved lazily, as the
     * single results are.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.content.registries.harbor.ProjectsDefinitions.summary; }
        });
    public static final StructType __purgeInput = __purgeInputInit();
    public static final Type __purgeOutput = new VoidType();

    /**
     * Input of create: registry plus spec. A HashMap keeps no insertion order, unlike
     * HarborDefinitions, which uses LinkedHashMap.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.content.registries.harbor.ProjectsDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * delete, get and purge share the same input shape: two string fields, registry and project.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new StringType());
        fields.put("project", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Input of get: the same fields as delete and purge.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new StringType());
        fields.put("project", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list is scoped by registry alone.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Input of purge: the same two string fields as delete; its result is void.
     */
    private static StructType __purgeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new StringType());
        fields.put("project", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
