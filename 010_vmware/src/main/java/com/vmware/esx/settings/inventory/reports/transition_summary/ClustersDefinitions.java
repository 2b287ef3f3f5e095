/*
 * Holds the type metadata for the clusters report operation: one struct type per data class, the
 * input struct built from them, an output type that resolves to the report struct, and the
 * definition that binds the operation to an HTTP GET path. The stub reads __getInput and
 * __getOutput, so these fields must be ready before any call. Static initialisers run in textual
 * order, so the static block fills the struct fields before __getInput is built.
 */
package com.vmware.esx.settings.inventory.reports.transition_summary;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Definition classes for Clusters
 */
public class ClustersDefinitions {

    /**
     * Each struct field is assigned once, in the static block below, by the matching nested type's
     * __initStructType.
     */
    public static final StructType getParams;
    public static final StructType clusterSummary;
    public static final StructType iterationSpec;
    public static final StructType filterSpec;
    public static final StructType sortCriteria;
    public static final StructType info;

    static {
        getParams = ClustersTypes.GetParams.__initStructType();
        clusterSummary = ClustersTypes.ClusterSummary.__initStructType();
        iterationSpec = ClustersTypes.IterationSpec.__initStructType();
        filterSpec = ClustersTypes.FilterSpec.__initStructType();
        sortCriteria = ClustersTypes.SortCriteria.__initStructType();
        info = ClustersTypes.Info.__initStructType();
    }

    /**
     * Declared after the static block so that the struct fields it refers to are already assigned
     * when it is built.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * A TypeReference defers the lookup of info until resolve() is called rather than copying it
     * now.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; }};
    public static final OperationDef __getDef = __getDefInit();
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef
    );

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only spec is a plain reference, which makes it the one required input field; the other
        // three are wrapped in OptionalType.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return getParams; }});
        fields.put("filter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return filterSpec; }}));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return iterationSpec; }}));
        fields.put("sort", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return sortCriteria; }}));
        // No constraint validators are attached, so checks on the input come only from the field
        // types.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {

        // Maps the operation named get to a JSON GET request on the clusters report path.
        OperationDef operationDef = new OperationDef("get", "/esx/settings/inventory/reports/transition-summary/clusters", "GET", "application/json", "application/json", false);
        return operationDef;

    }
}
