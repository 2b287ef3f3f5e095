/*
 * Holds the static type and REST mapping metadata for the maintenance-mode operations enter, exit
 * and get. For each one it defines an input struct type, an output type and an OperationDef giving
 * the path, the HTTP method and where the arguments go. MaintenanceModeStub reads the input and
 * output fields when it builds requests, and __operationDefs gathers the three mappings.
 * Everything is built once during class initialization, in declaration order.
 */
package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class MaintenanceModeDefinitions {

    public static final StructType info = MaintenanceModeTypes.Info.__initStructType();
    public static final StructType enterSpec = MaintenanceModeTypes.EnterSpec.__initStructType();
    public static final StructType exitSpec = MaintenanceModeTypes.ExitSpec.__initStructType();

    private static StructType __enterInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        // The spec field points at enterSpec through a TypeReference, which reads the field only
        // when resolve() is called rather than while this input type is being built.
        fields.put("spec", new TypeReference<StructType>(){
            @Override public StructType resolve() { return enterSpec; }});
        // The struct is named "operation-input" and carries no constraint validators, since
        // validators stays null.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __enterInput = __enterInputInit();
    public static final Type __enterOutput = new VoidType();
    private static OperationDef __enterDefInit() {
        // Maps enter to a POST on the cluster's maintenance-mode path with action=enter, JSON in
        // and out. For a cluster id "c1" the path becomes
        // /vcenter/cluster/c1/edrs/maintenance-mode?action=enter, and the spec field is sent as
        // the request body.
        OperationDef operationDef = new OperationDef("enter", "/vcenter/cluster/{cluster}/edrs/maintenance-mode?action=enter", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __enterDef = __enterDefInit();

    private static StructType __exitInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("spec", new TypeReference<StructType>(){
            @Override public StructType resolve() { return exitSpec; }});
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __exitInput = __exitInputInit();
    public static final Type __exitOutput = new VoidType();
    private static OperationDef __exitDefInit() {
        // Same shape as enter, differing only in the action query value, so the two operations
        // share one path.
        OperationDef operationDef = new OperationDef("exit", "/vcenter/cluster/{cluster}/edrs/maintenance-mode?action=exit", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final OperationDef __exitDef = __exitDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * Optional because, per the get operation's contract, no Info is returned when the cluster is
     * not in maintenance mode.
     */
    public static final Type __getOutput = new OptionalType(new TypeReference<StructType>(){
        @Override public StructType resolve() { return info; }});
    private static OperationDef __getDefInit() {
        // A plain GET with no request body: the cluster identifier travels only in the path.
        OperationDef operationDef = new OperationDef("get", "/vcenter/cluster/{cluster}/edrs/maintenance-mode", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();


    /**
     * Fixed-size list in the order enter, exit, get; Arrays.asList rejects adding or removing
     * entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __enterDef,
        __exitDef,
        __getDef);
}
