/*
 * Holds the static type and operation metadata for the summary service: struct types for four data
 * shapes, the input and output types of the scan and get operations, their HTTP bindings, and a
 * list of both operation definitions. All values are built once during class initialization, in
 * the order the fields are declared, and the stub reads them when it sets up each call.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class SummaryDefinitions {

    /**
     * Each struct type is built by the matching nested class in SummaryTypes; the operation types
     * below refer to rootEntity and clusterSummary from this group.
     */
    public static final StructType clusterInfo = SummaryTypes.ClusterInfo.__initStructType();

    public static final StructType complianceResult = SummaryTypes.ComplianceResult.__initStructType();

    public static final StructType clusterSummary = SummaryTypes.ClusterSummary.__initStructType();

    public static final StructType rootEntity = SummaryTypes.RootEntity.__initStructType();

    // Input definition for operation: scan
    private static StructType __scanInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input field, entity, is optional, and the TypeReference looks up rootEntity
        // only when resolve is called rather than reading the field at construction time.
        fields.put("entity", new OptionalType(new TypeReference<StructType>() {

            public StructType resolve() {
                return SummaryDefinitions.rootEntity;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __scanInput = __scanInputInit();

    // Output definition for operation: scan
    public static final Type __scanOutput = new VoidType();

    // Metadata for operation: scan
    private static OperationDef __scanDefInit() {
        // scan is bound to POST on the summary path with an action=scan query parameter, sending
        // and accepting JSON.
        OperationDef operationDef =new OperationDef("scan", "/esx/settings/internal/summary?action=scan", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    public static final OperationDef __scanDef = __scanDefInit();

    // Input definition for operation: get
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The get input has the same shape as the scan input: a single optional entity field
        // resolved to rootEntity.
        fields.put("entity", new OptionalType(new TypeReference<StructType>() {

            public StructType resolve() {
                return SummaryDefinitions.rootEntity;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    // Output definition for operation: get
    public static final Type __getOutput = new MapType(new IdType("ClusterComputeResource"), new TypeReference<StructType>() {

        // get returns a map whose keys are identifiers of type ClusterComputeResource and whose
        // values are ClusterSummary structs.
        public StructType resolve() {
            return SummaryDefinitions.clusterSummary;
        }
    });

    // Metadata for operation: get
    private static OperationDef __getDefInit() {
        // get uses a plain GET on the same path, with no action parameter.
        OperationDef operationDef =new OperationDef("get", "/esx/settings/internal/summary", "GET", "application/json", "application/json", false);
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * This list must stay declared after __scanDef and __getDef, because static fields initialize
     * top to bottom and an earlier declaration would capture null entries; Arrays.asList gives a
     * fixed-size list.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(new OperationDef[]
        {   __scanDef,
            __getDef,
        });

}
