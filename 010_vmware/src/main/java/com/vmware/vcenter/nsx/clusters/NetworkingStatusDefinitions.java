/*
 * Builds the static type metadata for the networking status get operation. The named StructType
 * fields are initialised in declaration order, as the class loads, from the nested types'
 * __initStructType methods; info, the result structure, comes last. The get input struct takes a
 * single cluster id, and the output is a lazy reference to info. __getDef maps the call to an HTTP
 * GET with the cluster as a path variable.
 */
package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.type.IdType;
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

public class NetworkingStatusDefinitions {

    /**
     * If one __initStructType reads another of these fields directly rather than through a lazy
     * reference, that field must be declared above it. A static field that is not yet initialised
     * reads as null.
     */
    public static final StructType message =
        NetworkingStatusTypes.Message.__initStructType();
    public static final StructType config =
        NetworkingStatusTypes.Config.__initStructType();
    public static final StructType health =
        NetworkingStatusTypes.Health.__initStructType();
    public static final StructType edgeNode =
        NetworkingStatusTypes.EdgeNode.__initStructType();
    public static final StructType edgeCluster =
        NetworkingStatusTypes.EdgeCluster.__initStructType();
    public static final StructType esxHost =
        NetworkingStatusTypes.EsxHost.__initStructType();
    public static final StructType esxHostCluster =
        NetworkingStatusTypes.EsxHostCluster.__initStructType();
    public static final StructType uplinkHighAvailability =
        NetworkingStatusTypes.UplinkHighAvailability.__initStructType();
    public static final StructType uplinkEdge =
        NetworkingStatusTypes.UplinkEdge.__initStructType();
    public static final StructType logicalRouter =
        NetworkingStatusTypes.LogicalRouter.__initStructType();
    public static final StructType cluster =
        NetworkingStatusTypes.Cluster.__initStructType();
    public static final StructType vds =
        NetworkingStatusTypes.Vds.__initStructType();
    public static final StructType info =
        NetworkingStatusTypes.Info.__initStructType();
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // The cluster value must be an identifier of resource type ClusterComputeResource.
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
    public static final StructType __getInput = __getInputInit();

    /**
     * The output is a lazy reference, so info is read only when resolve() is called rather than
     * while this field is initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return NetworkingStatusDefinitions.info;
            }
    };

    private static OperationDef __getDefInit() {
        // This is a GET with no registered request body; the cluster id fills {cluster}. For
        // example, cluster "c1" gives /vcenter/nsx/clusters/c1/networking-status.
        OperationDef getDef = new OperationDef("get", "/vcenter/nsx/clusters/{cluster}/networking-status","GET", "application/json", "application/json",false);
        getDef.registerPathVariable("cluster", "cluster");
        return getDef;
    }
    public static final OperationDef __getDef = __getDefInit();

     /**
      * __getDef is the only operation listed, and Arrays.asList keeps the list at that fixed size.
      */
     public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
         );

}
