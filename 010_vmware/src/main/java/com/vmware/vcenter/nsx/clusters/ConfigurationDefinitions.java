/*
 * Holds the static type metadata for the two configuration operations, enable and disable. For
 * each operation it builds an input struct of named parameters, a void output type, and an
 * OperationDef that maps the call onto a REST path and HTTP method. The two OperationDefs are also
 * collected in __operationDefs. Fields are initialised in declaration order when the class loads,
 * so each input struct and Def exists before a stub reads it.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.type.IdType;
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

public class ConfigurationDefinitions {

    private static StructType __enableInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // The cluster value must be an identifier of resource type ClusterComputeResource.
        __fields.put("cluster", new IdType("ClusterComputeResource"));
        // The reference defers reading clusterEnableSpec until resolve() is called, instead of
        // reading it during this class's static initialisation.
        __fields.put("spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vcenter.nsx.StructDefinitions.clusterEnableSpec;
                }
        });
        return new StructType(
            "operation-input",
             __fields,
             StructValue.class,
             __validators,
             false,
             null,
             null,
             null,
             null
             );
    }
    public static final StructType __enableInput = __enableInputInit();

    public static final Type __enableOutput = new VoidType();

    private static OperationDef __enableDefInit() {
        // registerPathVariable binds the {cluster} placeholder to the cluster input field, and
        // spec becomes the JSON request body. For example, cluster "c1" targets
        // /vcenter/nsx/clusters/c1/configuration?action=enable.
        OperationDef enableDef = new OperationDef("enable", "/vcenter/nsx/clusters/{cluster}/configuration?action=enable","POST", "application/json", "application/json",false);
        enableDef.registerPathVariable("cluster", "cluster");
        enableDef.registerRequestBody("spec");
        return enableDef;
    }
    public static final OperationDef __enableDef = __enableDefInit();
    private static StructType __disableInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("cluster", new IdType("ClusterComputeResource"));
        return new StructType(
            "operation-input",
             __fields,
             StructValue.class,
             __validators,
             false,
             null,
             null,
             null,
             null
             );
    }
    public static final StructType __disableInput = __disableInputInit();

    public static final Type __disableOutput = new VoidType();

    private static OperationDef __disableDefInit() {
        // Disable registers no request body, matching its input struct, whose single field,
        // cluster, goes into the path.
        OperationDef disableDef = new OperationDef("disable", "/vcenter/nsx/clusters/{cluster}/configuration?action=disable","POST", "application/json", "application/json",false);
        disableDef.registerPathVariable("cluster", "cluster");
        return disableDef;
    }
    public static final OperationDef __disableDef = __disableDefInit();

     /**
      * Arrays.asList gives a fixed-size list, so operations cannot be added to or removed from it
      * at run time. The order is enable, then disable.
      */
     public final static List<OperationDef> __operationDefs = Arrays.asList(
        __enableDef,
        __disableDef
         );

}
