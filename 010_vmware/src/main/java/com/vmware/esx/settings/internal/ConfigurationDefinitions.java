/*
 * Holds the static type and operation metadata that the configuration stub hands to the runtime
 * for its five operations. The shared struct types are built first, from each nested type's
 * __initStructType. Then, for each operation, one private method builds the operation-input struct
 * and another builds the OperationDef with its REST path, verb and body mapping, and a
 * TypeReference names the output struct. All fields are static and initialize once, top to bottom,
 * when the class loads, and __operationDefs collects the five definitions last.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type and operation definitions for the
 * :class:`com.vmware.esx.settings.internal.Configuration` interface.
 */


public class ConfigurationDefinitions {

    /**
     * Each shared struct is built once here and reused. The input and output references below
     * return these same field objects from resolve instead of building new ones.
     */
    public static final StructType hostInfo = ConfigurationTypes.HostInfo.__initStructType();
    public static final StructType patchConfigSpec = ConfigurationTypes.PatchConfigSpec.__initStructType();
    public static final StructType info = ConfigurationTypes.Info.__initStructType();
    public static final StructType checkResult = ConfigurationTypes.CheckResult.__initStructType();
    public static final StructType patchConfigResult = ConfigurationTypes.PatchConfigResult.__initStructType();
    public static final StructType syncOnUpgradeResult = ConfigurationTypes.SyncOnUpgradeResult.__initStructType();
    public static final StructType remediateAddedHostsResult = ConfigurationTypes.RemediateAddedHostsResult.__initStructType();
    public static final StructType remediateStretchConfigSpec = ConfigurationTypes.RemediateStretchConfigSpec.__initStructType();
    public static final StructType remediateAddedHostsSpec = ConfigurationTypes.RemediateAddedHostsSpec.__initStructType();
    // Operation input and output structure definitions
    private static StructType __getInputInit() {
        // No cross-field validators are attached; the null list is passed straight into the
        // StructType.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The cluster argument is typed as an identifier of resource type ClusterComputeResource,
        // not as a plain string.
        fields.put("cluster",
                     new IdType("ClusterComputeResource"));
        // Every input struct in this class has the same name, operation-input, so only its field
        // map tells one operation's input from another's.
        return new StructType("operation-input", fields,
                                        StructValue.class, validators, false,
                                        null, null, null, null);
    }
    private static OperationDef __getDefInit() {
        // GET with a {cluster} placeholder in the path, so a cluster id c1 gives
        // /esx/settings/internal/configuration/c1. The trailing false is passed the same way to
        // every definition here.
        OperationDef operationDef = new OperationDef("get", "/esx/settings/internal/configuration/{cluster}", "GET", "application/json", "application/json", false);
        // Binds the input field cluster to the {cluster} placeholder. The field key put above,
        // this name and the template text must agree, so a rename has to be made in all three.
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }
    /**
     * Built after the shared structs above, because static fields initialize in textual order.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * resolve returns the info field each time it is called, so the output type is read on demand
     * rather than captured when this anonymous object is created.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __checkSoftwareInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The software spec type comes from another package's StructDefinitions. Wrapping it in a
        // TypeReference defers reading that field until resolve runs, so loading this class does
        // not depend on that field already being set.
        fields.put("software_spec",
                     new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                         }
                     });
        return new StructType("operation-input", fields,
                                        StructValue.class, validators, false,
                                        null, null, null, null);
    }
    private static OperationDef __checkSoftwareDefInit() {
        // Action-style POST on the collection path with no path variable. The registered body
        // field, software_spec, carries the whole input.
        OperationDef operationDef = new OperationDef("check_software", "/esx/settings/internal/configuration/?action=checkSoftware", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("software_spec");
        return operationDef;
    }
    public static final StructType __checkSoftwareInput = __checkSoftwareInputInit();
    public static final Type __checkSoftwareOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return checkResult;
        }
    };
    public static final OperationDef __checkSoftwareDef = __checkSoftwareDefInit();

    private static StructType __patchConfigInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster",
                     new IdType("ClusterComputeResource"));
        // Wrapped in OptionalType, so a patchConfig input is valid with only the cluster set. The
        // stub fills this field only when patchConfigSpec is called.
        fields.put("patch_config_spec",
                     new OptionalType(
                                 new TypeReference<StructType>() {
                                     @Override
                                     public StructType resolve() {
                                         return patchConfigSpec;
                                     }
                                 }));
        return new StructType("operation-input", fields,
                                        StructValue.class, validators, false,
                                        null, null, null, null);
    }
    private static OperationDef __patchConfigDefInit() {
        // The cluster goes in the path and the action name in the query string, and
        // patch_config_spec below becomes the request body.
        OperationDef operationDef = new OperationDef("patch_config", "/esx/settings/internal/configuration/{cluster}?action=patchConfig", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("patch_config_spec");
        return operationDef;
    }
    public static final StructType __patchConfigInput = __patchConfigInputInit();
    public static final Type __patchConfigOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return patchConfigResult;
        }
    };
    public static final OperationDef __patchConfigDef = __patchConfigDefInit();

    private static StructType __syncOnUpgradeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // solutions is a set of Solution enum values registered under the enum's type name, so
        // each Solution appears at most once.
        fields.put("solutions",
                     new SetType(
                             new EnumType(
                                 "com.vmware.esx.settings.internal.configuration.solution",
                                  ConfigurationTypes.Solution.class)));
        return new StructType("operation-input", fields,
                                        StructValue.class, validators, false,
                                        null, null, null, null);
    }
    private static OperationDef __syncOnUpgradeDefInit() {
        OperationDef operationDef = new OperationDef("sync_on_upgrade", "/esx/settings/internal/configuration/?action=syncOnUpgrade", "POST", "application/json", "application/json", false);
        // The whole set is sent as the request body; there is no path variable.
        operationDef.registerRequestBody("solutions");
        return operationDef;
    }
    public static final StructType __syncOnUpgradeInput = __syncOnUpgradeInputInit();
    public static final Type __syncOnUpgradeOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return syncOnUpgradeResult;
        }
    };
    public static final OperationDef __syncOnUpgradeDef = __syncOnUpgradeDefInit();

    private static StructType __remediateAddedHostsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster",
                     new IdType("ClusterComputeResource"));
        // Unlike patch_config_spec, spec is not wrapped in OptionalType, so it is a required part
        // of the input.
        fields.put("spec",
                     new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return remediateAddedHostsSpec;
                         }
                     });
        return new StructType("operation-input", fields,
                                        StructValue.class, validators, false,
                                        null, null, null, null);
    }
    private static OperationDef __remediateAddedHostsDefInit() {
        // Same shape as patchConfig: the cluster in the path, the action in the query string, and
        // spec as the body.
        OperationDef operationDef = new OperationDef("remediate_added_hosts", "/esx/settings/internal/configuration/{cluster}?action=remediateAddedHosts", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final StructType __remediateAddedHostsInput = __remediateAddedHostsInputInit();
    public static final Type __remediateAddedHostsOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return remediateAddedHostsResult;
        }
    };
    public static final OperationDef __remediateAddedHostsDef = __remediateAddedHostsDefInit();

    /**
     * This list must stay after every __…Def field: a field not yet initialized when it runs would
     * enter the list as null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __getDef,
                __checkSoftwareDef,
                __patchConfigDef,
                __syncOnUpgradeDef,
                __remediateAddedHostsDef);

}
