package com.vmware.vcenter.nsx.clusters;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code ValidationDefinitions} class defines
 * {@link com.vmware.vapi.bindings.type.Type} instances related to the
 * validation service and its structures.
 */
public class ValidationDefinitions {

    /**
     * Get the {@link StructType} instance for
     * {@link ValidationTypes.CheckMessage}.
     *
     * @return {@code StructType} instance for
     * {@link ValidationTypes.CheckMessage}.
     */
    public static final StructType checkMessage = checkMessageInit();

    private static StructType checkMessageInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the fields are declared severity first, then
        // details.
        Map<String, Type> structFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        structFields.put("severity", new EnumType("com.vmware.vcenter.nsx.clusters.validation.check_message.severity", ValidationTypes.CheckMessage.Severity.class));
        fieldNameDetail = new StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
        fieldNameMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // The message type is reached through a TypeReference, so its static field is read only
        // when resolve() is called, not while this class is initialising.
        structFields.put("details", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.localizableMessage;
            }
        });
        // Canonical and Java names are both "details", so the wire name and the accessors match
        // directly.
        fieldNameDetail = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
        fieldNameMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Field details are keyed by canonical name, the same keys used in structFields; both maps
        // must list the same fields.
        return new StructType("com.vmware.vcenter.nsx.clusters.validation.check_message", structFields, ValidationTypes.CheckMessage.class, validators, false, null, fieldNameMap, null, null);
    }


    /**
     * Get the {@link StructType} instance for
     * {@link ValidationTypes.CheckResult}.
     *
     * @return {@code StructType} instance for
     * {@link ValidationTypes.CheckResult}.
     */
    public static final StructType checkResult = checkResultInit();

    private static StructType checkResultInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // Static fields initialise in textual order, so checkMessage above is set before this
        // runs; the list element is still resolved lazily through a TypeReference.
        structFields.put("check_messages", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ValidationDefinitions.checkMessage;
            }
        }));
        // The wire name "check_messages" maps to the Java property "checkMessages" and its
        // accessors; renaming either side breaks conversion.
        fieldNameDetail = new StructType.FieldNameDetails("check_messages", "checkMessages", "getCheckMessages", "setCheckMessages");
        fieldNameMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        return new StructType("com.vmware.vcenter.nsx.clusters.validation.check_result", structFields, ValidationTypes.CheckResult.class, validators, false, null, fieldNameMap, null, null);
    }


    /**
     * Get the {@link StructType} for the input to the operation
     * {@code check_enable_specs}.
     *
     * @return {@link StructType} for the input to the operation
     * {@code check_enable_specs}.
     */
    public static final StructType __checkEnableSpecsInput = __checkEnableSpecsInputInit();

    /**
     * Operation inputs have no generated class, so they bind to StructValue. A HashMap is used
     * because parameter order plays no part here.
     */
    private static StructType __checkEnableSpecsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        // The cluster id is a String tagged with resource type "ClusterComputeResource".
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.nsx.StructDefinitions.NSXEnableSpec_2;
            }
        });
        // "operation-input" is the struct name for the parameters, and no field-name map is
        // passed.
        return new StructType("operation-input", structFields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Get the output definition for the operation
     * {@code check_enable_specs}.
     *
     * @return {@link com.vmware.vapi.bindings.type.Type} for results of the
     * operation {@code check_enable_specs}.
     */
    public static final Type __checkEnableSpecsOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Both operations return the same CheckResult type.
            return ValidationDefinitions.checkResult;
        }
    };

    /**
     * Get the {@link StructType} for the input to the operation
     * {@code check_edge_cluster_update_spec}.
     *
     * @return {@link StructType} for the input to the operation
     * {@code check_edge_cluster_update_spec}.
     */
    public static final StructType __checkEdgeClusterUpdateSpecInput = __checkEdgeClusterUpdateSpecInputInit();

    private static StructType __checkEdgeClusterUpdateSpecInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> structFields = new HashMap<String, Type>();
        structFields.put("cluster", new IdType("ClusterComputeResource"));
        structFields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.nsx.StructDefinitions.edgeClusterUpdateSpec;
            }
        });
        return new StructType("operation-input", structFields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Get the output definition for the operation
     * {@code check_edge_cluster_update_spec}.
     *
     * @return {@link com.vmware.vapi.bindings.type.Type} for results of the
     * operation {@code check_edge_cluster_update_spec}.
     */
    public static final Type __checkEdgeClusterUpdateSpecOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ValidationDefinitions.checkResult;
        }
    };

}
