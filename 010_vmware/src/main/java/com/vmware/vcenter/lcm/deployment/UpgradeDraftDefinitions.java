package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.lcm.deployment.upgrade_draft}:
 * the input structure and the result type of each.
 */
public class UpgradeDraftDefinitions {
    /**
     * All structure descriptors are assigned before the operation descriptors. Outputs and
     * struct-valued parameters refer to them through references resolved on use, so field order
     * here cannot make a resolved descriptor null.
     */
    public static final StructType appliancePlacementValidation = UpgradeDraftTypes.AppliancePlacementValidation.__initStructType();
    public static final StructType ceip = UpgradeDraftTypes.Ceip.__initStructType();
    public static final StructType createSpec = UpgradeDraftTypes.CreateSpec.__initStructType();
    public static final StructType datastore = UpgradeDraftTypes.Datastore.__initStructType();
    public static final StructType deploymentSizeSummary = UpgradeDraftTypes.DeploymentSizeSummary.__initStructType();
    public static final StructType eula = UpgradeDraftTypes.Eula.__initStructType();
    public static final StructType folder = UpgradeDraftTypes.Folder.__initStructType();
    public static final StructType folderMoRef = UpgradeDraftTypes.FolderMoRef.__initStructType();
    public static final StructType info = UpgradeDraftTypes.Info.__initStructType();
    public static final StructType networkInfo = UpgradeDraftTypes.NetworkInfo.__initStructType();
    public static final StructType resource = UpgradeDraftTypes.Resource.__initStructType();
    public static final StructType resourceMoRef = UpgradeDraftTypes.ResourceMoRef.__initStructType();
    public static final StructType sourceDeploymentConfig = UpgradeDraftTypes.SourceDeploymentConfig.__initStructType();
    public static final StructType updateSpec = UpgradeDraftTypes.UpdateSpec.__initStructType();
    /**
     * create takes one required field, "spec", of type CreateSpec.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create's result is a plain string rather than a structure.
     */
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get resolves to the Info descriptor when used.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.info; }
        };
    /**
     * getCeip, getDatastore, getDeploymentSize, getEula, getNetwork, getSourceConfig and validate
     * take no parameters, so their input maps are empty.
     */
    public static final StructType __getCeipInput = __getCeipInputInit();
    public static final Type __getCeipOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.ceip; }
        };
    public static final StructType __getComputeResourceInput = __getComputeResourceInputInit();
    public static final Type __getComputeResourceOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.resource; }
        };
    public static final StructType __getDatastoreInput = __getDatastoreInputInit();
    public static final Type __getDatastoreOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.datastore; }
        };
    public static final StructType __getDeploymentSizeInput = __getDeploymentSizeInputInit();
    public static final Type __getDeploymentSizeOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.deploymentSizeSummary; }
        };
    public static final StructType __getEulaInput = __getEulaInputInit();
    public static final Type __getEulaOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.eula; }
        };
    public static final StructType __getFolderInput = __getFolderInputInit();
    public static final Type __getFolderOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.folder; }
        };
    public static final StructType __getNetworkInput = __getNetworkInputInit();
    public static final Type __getNetworkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.networkInfo; }
        };
    public static final StructType __getSourceConfigInput = __getSourceConfigInputInit();
    public static final Type __getSourceConfigOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.sourceDeploymentConfig; }
        };
    public static final StructType __updateInput = __updateInputInit();
    /**
     * update and validate share the AppliancePlacementValidation output descriptor.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.appliancePlacementValidation; }
        };
    public static final StructType __validateInput = __validateInputInit();
    public static final Type __validateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.appliancePlacementValidation; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // Each input here has at most one field, so a HashMap's iteration order does not matter.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.createSpec; }
            });
        // Every input descriptor carries the name "operation-input". Only the fields tell them
        // apart.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // draft is required, unlike the optional parameters of get, getFolder and
        // getComputeResource.
        fields.put("draft", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key is snake_case, while the Java setter is draftVersion. Wrapping it in
        // OptionalType lets get be called without a version.
        fields.put("draft_version", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getCeipInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getComputeResourceInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // OptionalType lets the parent be omitted, matching the optional
        // GetComputeResourceInvocation.parentInfo setter. The reference resolves to ResourceMoRef
        // when used.
        fields.put("parent_info", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.resourceMoRef; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getDatastoreInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getDeploymentSizeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getEulaInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getFolderInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Same as for compute resources, but with FolderMoRef as the optional parent type.
        fields.put("parent_info", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.folderMoRef; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getNetworkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getSourceConfigInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // update takes one required field, "spec", of type UpdateSpec, and returns a placement
        // validation.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.lcm.deployment.UpgradeDraftDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * validate takes no parameters. It shares its output descriptor with update.
     */
    private static StructType __validateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
