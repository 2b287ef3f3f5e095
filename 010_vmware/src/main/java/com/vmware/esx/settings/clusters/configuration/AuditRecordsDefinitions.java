/*
 * Builds, once at class load, the vAPI type descriptors for listing a cluster's configuration
 * audit records: struct types for the nested records, an input struct, a list-of-info output type
 * and the operation definition that binds the call to an HTTP GET route. Static fields initialize
 * in textual order, so forward uses go through type references that resolve only when read.
 */
package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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

public class AuditRecordsDefinitions {
    public static final StructType operationType = AuditRecordsTypes.OperationType.__initStructType();
    public static final StructType timePeriod = AuditRecordsTypes.TimePeriod.__initStructType();
    public static final StructType filterSpec = AuditRecordsTypes.FilterSpec.__initStructType();
    public static final StructType operationDetails = AuditRecordsTypes.OperationDetails.__initStructType();
    public static final StructType info = AuditRecordsTypes.Info.__initStructType();
    // Input
    public static final StructType __listInput = __listInputInit();

    // Output
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }});

    // Operations Definitions
    public static final OperationDef __listDef = __listDefInit();

    /**
     * The cluster field must be a ClusterComputeResource identifier. The filters field is
     * optional, so a call that omits it still matches this input shape.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        fields.put("filters", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return filterSpec;
            }}));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef __listDef = new OperationDef("list", "/esx/settings/clusters/{cluster}/configuration/audit-records", "GET", "application/json", "application/json", false);
        // Binds the {cluster} segment of the route to the input field named cluster, so the
        // identifier is filled into the URL path.
        __listDef.registerPathVariable("cluster", "cluster");
        return __listDef;
    }

    /**
     * Must stay below __listDef: if it were declared above it, the list would capture a null
     * definition.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
