/*
 * Holds the static type and route metadata for two read-only cluster operations, list and
 * list_with_removed_components. The matching stub reads this metadata when it builds each call.
 * Each operation gets an input struct holding only a cluster identifier, an output map from
 * component identifiers to effective-component structs, and an OperationDef binding it to a GET
 * route. Both definitions are collected in __operationDefs.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectiveComponentsDefinitions {

    public static final StructType __listInput =
          __listInputInit();

    /**
     * Builds the input shape for list, which has one field, cluster, typed as an identifier of
     * ClusterComputeResource resources; the null validator list means no cross-field constraints
     * are attached.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> _validator_list = null;
        Map<String, Type> _fields_map = new HashMap<String, Type>();
        _fields_map.put("cluster",
            new IdType("ClusterComputeResource"));
        return new StructType("operation-input", _fields_map,
                                      com.vmware.vapi.data.StructValue.class,
                                      _validator_list,
                                      false,
                                      null, null,
                                      null, null);
    }

    /**
     * Keys are component identifiers; the value type sits behind a TypeReference, so the shared
     * effectiveComponentInfo struct is looked up only when resolve() runs, not while this class
     * initializes.
     */
    public static final Type __listOutput =
               new MapType(new IdType("com.vmware.esx.settings.component"),
        new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
            }
        }
    );

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Maps list to a GET on the effective-components route and binds the cluster input field to
     * the {cluster} path segment; for cluster c1 the path becomes
     * /esx/settings/clusters/c1/software/effective-components.
     */
    private static OperationDef __listDefInit() {
        OperationDef _opDef = new OperationDef(
                "list",
                "/esx/settings/clusters/{cluster}/software/effective-components",
                "GET",
                "application/json",
                "application/json",
                false);
        _opDef.registerPathVariable("cluster", "cluster");
        return _opDef;
    }

    public static final StructType __listWithRemovedComponentsInput =
          __listWithRemovedComponentsInputInit();

    /**
     * Same single-field shape as __listInput, built as a separate instance for the second
     * operation.
     */
    private static StructType __listWithRemovedComponentsInputInit() {
        List<ConstraintValidator> _validator_list = null;
        Map<String, Type> _fields_map = new HashMap<String, Type>();
        _fields_map.put("cluster",
            new IdType("ClusterComputeResource"));
        return new StructType("operation-input", _fields_map,
                                      com.vmware.vapi.data.StructValue.class,
                                      _validator_list,
                                      false,
                                      null, null,
                                      null, null);
    }

    public static final Type __listWithRemovedComponentsOutput =
               new MapType(new IdType("com.vmware.esx.settings.component"),
        new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.esx.settings.StructDefinitions.effectiveComponentInfo;
            }
        }
    );

    public static final OperationDef __listWithRemovedComponentsDef = __listWithRemovedComponentsDefInit();

    /**
     * Same route and verb as list, told apart only by the with-removed-components query flag in
     * the path; the cluster binding works the same way.
     */
    private static OperationDef __listWithRemovedComponentsDefInit() {
        OperationDef _opDef = new OperationDef(
                "list_with_removed_components",
                "/esx/settings/clusters/{cluster}/software/effective-components?with-removed-components",
                "GET",
                "application/json",
                "application/json",
                false);
        _opDef.registerPathVariable("cluster", "cluster");
        return _opDef;
    }

    /**
     * Both operation definitions in declaration order; they must stay declared above this field,
     * because static fields initialize top to bottom and a later one would still be null here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef,
        __listWithRemovedComponentsDef
    );

}
