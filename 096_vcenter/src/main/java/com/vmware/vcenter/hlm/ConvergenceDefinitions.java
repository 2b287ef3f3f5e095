/*
 * Builds the vAPI type descriptors for the hlm convergence interface: two status-report structs,
 * the input and output of its single converge operation, and that operation's HTTP binding.
 * serviceConvergenceInfo is assigned before convergenceInfo, which nests it as a map value through
 * a TypeReference; __convergeOutput reaches convergenceInfo lazily in the same way.
 * ConvergenceApiInterface reads the hostname field out of __convergeInput and passes
 * __convergeOutput to the task context that carries the result. The field name hostname here must
 * therefore match what that skeleton extracts.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder class for data structure definitions.
 */
public class ConvergenceDefinitions {

    /**
     * Structure definition for ServiceConvergenceInfo class.
     *
     */
    public static final StructType serviceConvergenceInfo = serviceConvergenceInfoInit();

    /**
     * Builds service_convergence_info: an overall service_status plus node_convergence_status, a
     * map from string keys to a status. Both enum types use the same enum name and bind to
     * ConvergenceTypes.Status, so the two fields share one value set.
     */
    private static StructType serviceConvergenceInfoInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("service_status",
                   new EnumType("com.vmware.vcenter.hlm.convergence.status", ConvergenceTypes.Status.class));
        StructType.FieldNameDetails serviceStatusDetails = new StructType.FieldNameDetails("service_status", "serviceStatus", "getServiceStatus", "setServiceStatus");
        fieldNameDetails.put(serviceStatusDetails.getCanonicalName(), serviceStatusDetails);
        // Keys are plain strings and values use the same Status enum as service_status.
        fields.put("node_convergence_status",
                   new MapType(
                           new StringType(),
                           new EnumType("com.vmware.vcenter.hlm.convergence.status", ConvergenceTypes.Status.class)));
        StructType.FieldNameDetails nodeConvergenceStatusDetails = new StructType.FieldNameDetails("node_convergence_status", "nodeConvergenceStatus", "getNodeConvergenceStatus", "setNodeConvergenceStatus");
        fieldNameDetails.put(nodeConvergenceStatusDetails.getCanonicalName(), nodeConvergenceStatusDetails);

        return new StructType("com.vmware.vcenter.hlm.convergence.service_convergence_info", fields,
                              ConvergenceTypes.ServiceConvergenceInfo.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for ConvergenceInfo class.
     *
     */
    public static final StructType convergenceInfo = convergenceInfoInit();

    /**
     * Builds convergence_info: a community_status enum plus service_status, a map from string keys
     * to service_convergence_info structs. In this struct service_status is a map, whereas in
     * service_convergence_info the same wire name is an enum. Each struct keeps its own
     * name-details table.
     */
    private static StructType convergenceInfoInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("community_status",
                   new EnumType("com.vmware.vcenter.hlm.convergence.status", ConvergenceTypes.Status.class));
        StructType.FieldNameDetails communityStatusDetails = new StructType.FieldNameDetails("community_status", "communityStatus", "getCommunityStatus", "setCommunityStatus");
        fieldNameDetails.put(communityStatusDetails.getCanonicalName(), communityStatusDetails);
        fields.put("service_status",
                   new MapType(
                           new StringType(),
                           new TypeReference<StructType>()
                {
                    // serviceConvergenceInfo is already assigned here, but the value type still
                    // goes through a deferred lookup.
                    public StructType resolve() {
                        return ConvergenceDefinitions.serviceConvergenceInfo;
                    }
                }));
        StructType.FieldNameDetails serviceStatusDetails = new StructType.FieldNameDetails("service_status", "serviceStatus", "getServiceStatus", "setServiceStatus");
        fieldNameDetails.put(serviceStatusDetails.getCanonicalName(), serviceStatusDetails);

        return new StructType("com.vmware.vcenter.hlm.convergence.convergence_info", fields,
                              ConvergenceTypes.ConvergenceInfo.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for a request to the <code>Converge</code> method
     */
    public static final StructType __convergeInput = __convergeInputInit();

    /**
     * converge's only parameter is an optional hostname, so the extracted value may be absent.
     */
    private static StructType __convergeInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("hostname",
                   new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Converge</code> method
     */
    public static final Type __convergeOutput = new TypeReference<StructType>()
    {
        // converge returns convergence_info, resolved lazily from this class's static field.
        public StructType resolve() {
            return ConvergenceDefinitions.convergenceInfo;
        }
    };

    /**
     * A description of the converge operation.
     */
    public static final OperationDef __convergeDef = __convergeDefInit();

    private static OperationDef __convergeDefInit() {
        // Bound to GET on /vcenter/hlm/convergence. The skeleton registers this method as
        // TASK_ONLY, so the result is delivered through a task context.
        OperationDef operationDef = new OperationDef("converge", "/vcenter/hlm/convergence", 
                                                     "GET",  null, null);

        return operationDef;
    }

    /**
     * List of operation descriptors for the operations supported by this interface.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __convergeDef);

}
