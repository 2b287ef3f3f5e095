package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.attestation.tpm2;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type descriptors of the ca_certificates service: its structures and the input and output of each operation, as
 * CaCertificatesApiInterface reads them. No file of the tree gives the operations' REST paths, so there are no
 * operation definitions; the runtime's REST client sends such calls in its generic form.
 */
public class CaCertificatesDefinitions {

    /**
     * Built first: the Types classes read these descriptors back through _getType and
     * _getClassType, and the operation types below name them.
     */
    public static final StructType summary = CaCertificatesTypes.Summary.__initStructType();

    public static final StructType createSpec = CaCertificatesTypes.CreateSpec.__initStructType();

    public static final StructType info = CaCertificatesTypes.Info.__initStructType();

    /**
     * The list input holds only the cluster, whose identifier has resource type
     * ClusterComputeResource. Field order is not kept, since a HashMap holds the fields.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * A list of summaries. The TypeReference looks up summary when it is resolved, not while this
     * class initializes.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return summary;
        }
    });

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        // Resolved lazily, like the outputs, so createSpec is read when the type is used.
        fields.put("spec", new TypeReference<StructType>() {
        public StructType resolve() {
            return createSpec;
        }
    });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Create returns nothing.
     */
    public static final Type __createOutput = new VoidType();

    /**
     * Delete and get take the same input: the cluster and a name as a plain string.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Get returns one Info structure.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    };
}
