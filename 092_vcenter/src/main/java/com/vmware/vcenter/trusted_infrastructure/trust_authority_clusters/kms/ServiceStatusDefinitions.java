package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type descriptors of the service_status service: its structures and the input and output of each operation, as
 * ServiceStatusApiInterface reads them. No file of the tree gives the operations' REST paths, so there are no
 * operation definitions; the runtime's REST client sends such calls in its generic form.
 */
public class ServiceStatusDefinitions {

    /**
     * The descriptor is built once, when the class loads, and is shared by every Info instance and
     * by the get output below.
     */
    public static final StructType info = ServiceStatusTypes.Info.__initStructType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        // Every operation input struct carries the name "operation-input". The fourth argument,
        // the validators, is null, so no constraint validators are attached.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Resolved on each use rather than captured when the class loads, so get results always map to
     * the same StructType object as info.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    };
}
