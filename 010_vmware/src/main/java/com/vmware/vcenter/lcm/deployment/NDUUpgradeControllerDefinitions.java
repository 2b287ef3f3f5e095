/*
 * Builds the static vAPI binding metadata for the ndu-upgrade-controller service, covering eight
 * operations. For each operation, a private init method builds an input StructType whose field map
 * names the parameters. An output Type is either a VoidType or a TypeReference that resolves to
 * one of the StructType fields declared at the top. An OperationDef then ties the operation name
 * to its REST path, HTTP method and JSON content types. All eight OperationDefs are gathered in
 * __operationDefs in a fixed order, and every member is a static final built once when the class
 * is initialized.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type and operation definitions for the <code>ndu-upgrade-controller</code>
 * service.
 */
public class NDUUpgradeControllerDefinitions {

    /**
     * Struct types built by the NDUUpgradeControllerTypes classes; the TypeReferences below return
     * these fields from resolve(), so operations share these single instances.
     */
    public static final StructType upgradeConfiguration =
            NDUUpgradeControllerTypes.UpgradeConfiguration.__initStructType();
    public static final StructType fileReplicationConfig =
            NDUUpgradeControllerTypes.FileReplicationConfig.__initStructType();
    public static final StructType replicationInfo =
            NDUUpgradeControllerTypes.ReplicationInfo.__initStructType();
    public static final StructType info =
            NDUUpgradeControllerTypes.Info.__initStructType();
    public static final StructType IPStack_2 =
            NDUUpgradeControllerTypes.IPStack.__initStructType();
    public static final StructType networkInterface =
            NDUUpgradeControllerTypes.NetworkInterface.__initStructType();

    /**
     * An empty field map makes this operation take no parameters; validators stays null, so no
     * constraint validators are attached to the input struct.
     */
    private static StructType __getDefaultReplicationConfigInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __getDefaultReplicationConfigInput =
            __getDefaultReplicationConfigInputInit();
    /**
     * The anonymous TypeReference reads fileReplicationConfig only when resolve() is called, not
     * when this field is created.
     */
    public static final Type __getDefaultReplicationConfigOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return fileReplicationConfig;
                    }
        };

    /**
     * GET with no request body registered; the operation is chosen by the action value in the
     * query string, not by a separate path.
     */
    private static OperationDef __getDefaultReplicationConfigDefInit() {
        OperationDef operationDef = new OperationDef(
                    "get_default_replication_config",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=default-replication-config",
                    "GET", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __getDefaultReplicationConfigDef =
                __getDefaultReplicationConfigDefInit();

    private static StructType __configureForUpgradeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The single parameter "config" is typed as a lazy reference to upgradeConfiguration, so
        // its value must match that struct's shape.
        fields.put("config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return upgradeConfiguration;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __configureForUpgradeInput =
            __configureForUpgradeInputInit();
    /**
     * The output resolves to the same struct type as the input, so the call returns an
     * UpgradeConfiguration rather than void.
     */
    public static final Type __configureForUpgradeOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return upgradeConfiguration;
                    }
        };

    private static OperationDef __configureForUpgradeDefInit() {
        OperationDef operationDef = new OperationDef(
                    "configure_for_upgrade",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=configure",
                    "POST", "application/json",
                    "application/json", false);
        // Marks "config" as the HTTP request body for this POST; it is the only operation here
        // that registers a body parameter.
        operationDef.registerRequestBody("config");
        return operationDef;
    }
    public static final OperationDef __configureForUpgradeDef =
                __configureForUpgradeDefInit();

    private static StructType __setupPassiveReplicationNodeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Two scalar parameters go into the input map: a string under active_node_address and an
        // integer under source_postgres_version.
        fields.put("active_node_address", new StringType());
        fields.put("source_postgres_version", new IntegerType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __setupPassiveReplicationNodeInput =
            __setupPassiveReplicationNodeInputInit();
    /**
     * VoidType marks an operation that returns no value.
     */
    public static final Type __setupPassiveReplicationNodeOutput =
                new VoidType();

    /**
     * POST to the setup-passive-replication-node action; unlike configure_for_upgrade, no
     * parameter is registered as the request body.
     */
    private static OperationDef __setupPassiveReplicationNodeDefInit() {
        OperationDef operationDef = new OperationDef(
                    "setup_passive_replication_node",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=setup-passive-replication-node",
                    "POST", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __setupPassiveReplicationNodeDef =
                __setupPassiveReplicationNodeDefInit();

    private static StructType __setupSecondaryNetworkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The interfaces parameter is a list whose element type is a lazy reference to
        // networkInterface, so each entry must follow the NetworkInterface struct.
        fields.put("interfaces", new ListType(
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return networkInterface;
                }
            }));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __setupSecondaryNetworkInput =
            __setupSecondaryNetworkInputInit();
    public static final Type __setupSecondaryNetworkOutput =
                new VoidType();

    /**
     * The REST action prepare-secondary-network differs in wording from the operation name
     * setup_secondary_network; the mapping between them exists only in this constructor call.
     */
    private static OperationDef __setupSecondaryNetworkDefInit() {
        OperationDef operationDef = new OperationDef(
                    "setup_secondary_network",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=prepare-secondary-network",
                    "POST", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __setupSecondaryNetworkDef =
                __setupSecondaryNetworkDefInit();

    /**
     * No parameters: an empty field map and null validators, built the same way as the other
     * parameterless inputs.
     */
    private static StructType __preStartServicesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __preStartServicesInput =
            __preStartServicesInputInit();
    public static final Type __preStartServicesOutput =
                new VoidType();

    /**
     * POST to the pre-start-services action with no body registration and a void output.
     */
    private static OperationDef __preStartServicesDefInit() {
        OperationDef operationDef = new OperationDef(
                    "pre_start_services",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=pre-start-services",
                    "POST", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __preStartServicesDef =
                __preStartServicesDefInit();

    /**
     * Input struct with an empty field map, so switchover takes no arguments.
     */
    private static StructType __switchoverInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __switchoverInput =
            __switchoverInputInit();
    public static final Type __switchoverOutput =
                new VoidType();

    /**
     * POST to the switchover action; like the other void operations, it sends no registered body
     * and returns nothing.
     */
    private static OperationDef __switchoverDefInit() {
        OperationDef operationDef = new OperationDef(
                    "switchover",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=switchover",
                    "POST", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __switchoverDef =
                __switchoverDefInit();

    /**
     * Parameterless input for get_replication_info.
     */
    private static StructType __getReplicationInfoInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __getReplicationInfoInput =
            __getReplicationInfoInputInit();
    /**
     * The output resolves to the replicationInfo struct type when requested.
     */
    public static final Type __getReplicationInfoOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return replicationInfo;
                    }
        };

    /**
     * GET to the replication-info action query on the shared controller path.
     */
    private static OperationDef __getReplicationInfoDefInit() {
        OperationDef operationDef = new OperationDef(
                    "get_replication_info",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller?action=replication-info",
                    "GET", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __getReplicationInfoDef =
                __getReplicationInfoDefInit();

    /**
     * The plain get operation also takes no parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false,
                null, null, null, null);
    }
    public static final StructType __getInput =
            __getInputInit();
    /**
     * Returns the Info struct type through a deferred reference.
     */
    public static final Type __getOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return info;
                    }
        };

    /**
     * get is the only operation that uses the bare resource path without an action query; the
     * other seven are told apart only by their action value.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                    "get",
                    "/vcenter/lcm/deployment/ndu-upgrade-controller",
                    "GET", "application/json", "application/json", false);
        return operationDef;
    }
    public static final OperationDef __getDef =
                __getDefInit();

    /**
     * Fixed-size list built by Arrays.asList over the eight Def fields in declaration order; it
     * must stay below all of them, because static fields initialize in textual order and Java
     * rejects a simple-name forward reference here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __getDefaultReplicationConfigDef, __configureForUpgradeDef, __setupPassiveReplicationNodeDef,
                __setupSecondaryNetworkDef, __preStartServicesDef, __switchoverDef, __getReplicationInfoDef,
                __getDef);
    }
