package com.vmware.vcenter.cluster.edrs;

/**
 * Contains the client-side stub definitions for the operations and structures
 * of the vmware.vcenter.cluster.edrs.maintenance_mode package.
 */

public class MaintenanceModeDefinitions {

    /*
    * StructDef for vmware.vcenter.cluster.edrs.maintenance_mode.info structure.
    */
    public final static com.vmware.vapi.bindings.type.StructType info =
        MaintenanceModeTypes.Info.__initStructType();


    /*
    * StructDef for vmware.vcenter.cluster.edrs.maintenance_mode.enter_spec structure.
    */
    public final static com.vmware.vapi.bindings.type.StructType enterSpec =
        MaintenanceModeTypes.EnterSpec.__initStructType();


    /*
    * StructDef for vmware.vcenter.cluster.edrs.maintenance_mode.exit_spec structure.
    */
    public final static com.vmware.vapi.bindings.type.StructType exitSpec =
        MaintenanceModeTypes.ExitSpec.__initStructType();


    /*
     * Input structure for operation: enter
     */
    public final static com.vmware.vapi.bindings.type.StructType __enterInput =
        __enterInputInit();

    /**
     * Initialization of input structure for operation: enter
     */
    private static com.vmware.vapi.bindings.type.StructType __enterInputInit() {
        // A null validator list means no constraint validators are attached to this input
        // structure.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // "cluster" is typed as an identifier of resource type ClusterComputeResource, not as a
        // plain string.
        fields.put(
            "cluster",
            new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        // The TypeReference defers the lookup of enterSpec until resolve is called, so this map
        // does not depend on enterSpec's static initialization order.
        fields.put(
            "spec",
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return enterSpec; } });

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input",
            fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }

    /**
     * Output structure for operation: enter
     */
    public final static com.vmware.vapi.bindings.type.Type __enterOutput =
        new com.vmware.vapi.bindings.type.VoidType();


    /**
     * OperationDef structure for operation: enter
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef
        __enterDef = __enterDefInit();

    /**
     * Initialization of operation definition for operation: enter
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __enterDefInit() {
        // enter and exit use the same path and verb. The action query value tells the two apart.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "enter",
            "/vcenter/cluster/{cluster}/edrs/maintenance-mode?action=enter",
            "POST",
            null,
            null);
        // This binds the input field "cluster" to the {cluster} placeholder in the path. Renaming
        // either side breaks the URL substitution.
        operationDef.registerPathVariable("cluster", "cluster");
        // The "spec" field travels as the request body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /*
     * Input structure for operation: exit
     */
    public final static com.vmware.vapi.bindings.type.StructType __exitInput =
        __exitInputInit();

    /**
     * Initialization of input structure for operation: exit
     */
    private static com.vmware.vapi.bindings.type.StructType __exitInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // Same as enter: the cluster identifier plus a spec, which here resolves lazily to
        // exitSpec.
        fields.put(
            "cluster",
            new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));
        fields.put(
            "spec",
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return exitSpec; } });

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input",
            fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }

    /**
     * Output structure for operation: exit
     */
    public final static com.vmware.vapi.bindings.type.Type __exitOutput =
        new com.vmware.vapi.bindings.type.VoidType();


    /**
     * OperationDef structure for operation: exit
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef
        __exitDef = __exitDefInit();

    /**
     * Initialization of operation definition for operation: exit
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __exitDefInit() {
        // This is identical to enter apart from the name and action "exit".
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "exit",
            "/vcenter/cluster/{cluster}/edrs/maintenance-mode?action=exit",
            "POST",
            null,
            null);
        operationDef.registerPathVariable("cluster", "cluster");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /*
     * Input structure for operation: get
     */
    public final static com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();

    /**
     * Initialization of input structure for operation: get
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator>
            validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // get takes only the cluster and has no spec field.
        fields.put(
            "cluster",
            new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource"));

        return new com.vmware.vapi.bindings.type.StructType(
            "operation-input",
            fields,
            com.vmware.vapi.data.StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null);
    }

    /**
     * Output structure for operation: get
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
public com.vmware.vapi.bindings.type.StructType resolve() { return info; } };


    /**
     * OperationDef structure for operation: get
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef
        __getDef = __getDefInit();

    /**
     * Initialization of operation definition for operation: get
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // get shares the enter and exit path but uses GET.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
            new com.vmware.vapi.internal.bindings.OperationDef(
            "get",
            "/vcenter/cluster/{cluster}/edrs/maintenance-mode",
            "GET",
            null,
            null);
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }

    /**
     * Java runs static initializers in declaration order, so this list must stay after the three
     * Def fields. If it were moved above them, it would capture nulls.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(
                __enterDef,
                __exitDef,
                __getDef);
}
