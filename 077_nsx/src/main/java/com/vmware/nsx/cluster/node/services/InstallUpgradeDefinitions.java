/*
 * Declares the wire-level shape of the five install-upgrade node service operations. It covers the
 * input struct, output type, REST path, HTTP verb and content types of each. Every operation takes
 * a cluster_node_id string that is mapped into the URL path. Update also carries a properties
 * struct as the request body. All definitions are static finals built by private initializer
 * methods. They are collected in __operationDefs, which reads the Def fields and so must come
 * after them in the file.
 */
package com.vmware.nsx.cluster.node.services;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

public class InstallUpgradeDefinitions {

    /**
     * Operation input type for operation 'get'.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The output type is a TypeReference whose resolve() fetches the model struct definition. The
     * lookup therefore happens on first resolve() rather than while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeInstallUpgradeServiceProperties; }};
    /**
     * Static fields initialize top to bottom, so __getInput is set before this Def initializer
     * runs.
     */
    public static final OperationDef __getDef = __getDefInit();
    /**
     * Operation input type for operation 'restart'.
     */
    public static final StructType __restartInput = __restartInputInit();
    /**
     * Restart, start and stop all return NodeServiceStatusProperties, unlike get and update.
     */
    public static final Type __restartOutput = new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }};
    public static final OperationDef __restartDef = __restartDefInit();
    /**
     * Operation input type for operation 'start'.
     */
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }};
    public static final OperationDef __startDef = __startDefInit();
    /**
     * Operation input type for operation 'stop'.
     */
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties; }};
    public static final OperationDef __stopDef = __stopDefInit();
    /**
     * Operation input type for operation 'update'.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update returns the same struct it takes as input, matching get's output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeInstallUpgradeServiceProperties; }};
    /**
     * The __operationDefs list near the end reads all five Def fields. Because static fields
     * initialize in textual order, that list must stay below them or it would hold nulls.
     */
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Operation input type initializer for operation 'get'.
     */
    private static StructType __getInputInit() {
        // A null list is passed for the validators, so no constraint validators are attached to
        // this input type.
        java.util.List<ConstraintValidator> __validatorList = null;
        java.util.Map<String, Type> __fieldMap = new java.util.HashMap<String, Type>();
        // This key must match the field name that the stub sets and the second argument of
        // registerPathVariable below.
        __fieldMap.put("cluster_node_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * Operation definition initializer for operation 'get'.
     */
    private static OperationDef __getDefInit() {
        // Builds the operation from its name, URL template, HTTP verb and request and response
        // content types. The curly-brace segment is filled from the input struct.
        OperationDef __operationDef = new OperationDef("get",
                         "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade",
                         "GET",
                         "application/json",
                         "application/json",
                         true);
        // Maps the hyphenated URL placeholder to the underscored struct field. For example,
        // cluster_node_id "n1" yields /api/v1/cluster/n1/node/services/install-upgrade.
        __operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return __operationDef;

    }

    /**
     * Operation input type initializer for operation 'restart'.
     */
    private static StructType __restartInputInit() {
        java.util.List<ConstraintValidator> __validatorList = null;
        java.util.Map<String, Type> __fieldMap = new java.util.HashMap<String, Type>();
        __fieldMap.put("cluster_node_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * Operation definition initializer for operation 'restart'.
     */
    private static OperationDef __restartDefInit() {
        // Restart, start and stop share the base path and are told apart only by the action query
        // parameter, all sent as POST.
        OperationDef __operationDef = new OperationDef("restart",
                         "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade?action=restart",
                         "POST",
                         "application/json",
                         "application/json",
                         true);
        __operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return __operationDef;

    }

    /**
     * Operation input type initializer for operation 'start'.
     */
    private static StructType __startInputInit() {
        java.util.List<ConstraintValidator> __validatorList = null;
        java.util.Map<String, Type> __fieldMap = new java.util.HashMap<String, Type>();
        __fieldMap.put("cluster_node_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * Operation definition initializer for operation 'start'.
     */
    private static OperationDef __startDefInit() {
        OperationDef __operationDef = new OperationDef("start",
                         "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade?action=start",
                         "POST",
                         "application/json",
                         "application/json",
                         true);
        __operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return __operationDef;

    }

    /**
     * Operation input type initializer for operation 'stop'.
     */
    private static StructType __stopInputInit() {
        java.util.List<ConstraintValidator> __validatorList = null;
        java.util.Map<String, Type> __fieldMap = new java.util.HashMap<String, Type>();
        __fieldMap.put("cluster_node_id", new StringType());
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * Operation definition initializer for operation 'stop'.
     */
    private static OperationDef __stopDefInit() {
        OperationDef __operationDef = new OperationDef("stop",
                         "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade?action=stop",
                         "POST",
                         "application/json",
                         "application/json",
                         true);
        __operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        return __operationDef;

    }

    /**
     * Operation input type initializer for operation 'update'.
     */
    private static StructType __updateInputInit() {
        java.util.List<ConstraintValidator> __validatorList = null;
        java.util.Map<String, Type> __fieldMap = new java.util.HashMap<String, Type>();
        __fieldMap.put("cluster_node_id", new StringType());
        // The second field is the full properties struct, resolved lazily like the output types.
        __fieldMap.put("node_install_upgrade_service_properties", new TypeReference<StructType>(){ @Override public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.nodeInstallUpgradeServiceProperties; }});
        return new StructType("operation-input", __fieldMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    /**
     * Operation definition initializer for operation 'update'.
     */
    private static OperationDef __updateDefInit() {
        OperationDef __operationDef = new OperationDef("update",
                         "/api/v1/cluster/{cluster-node-id}/node/services/install-upgrade",
                         "PUT",
                         "application/json",
                         "application/json",
                         true);
        __operationDef.registerPathVariable("cluster-node-id", "cluster_node_id");
        // The properties field becomes the PUT body, while cluster_node_id still goes into the
        // path.
        __operationDef.registerRequestBody("node_install_upgrade_service_properties");
        return __operationDef;

    }

    /**
     * List of operation definitions.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
      __getDef,__restartDef,__startDef,__stopDef,__updateDef
    );
}
