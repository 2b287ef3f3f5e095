package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class HostTransportNodesDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The body of resolve runs only when it is called, so the model definitions are not loaded
     * while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNode; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeListResult; } };
    public static final StructType __migratetovdsInput = __migratetovdsInputInit();
    public static final Type __migratetovdsOutput = new VoidType();
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final StructType __restoreClusterConfigInput = __restoreClusterConfigInputInit();
    public static final Type __restoreClusterConfigOutput = new VoidType();
    public static final StructType __resyncHostConfigInput = __resyncHostConfigInputInit();
    public static final Type __resyncHostConfigOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNode; } };
    public static final StructType __updatemaintenancemodeInput = __updatemaintenancemodeInputInit();
    public static final Type __updatemaintenancemodeOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * LinkedHashMap keeps the fields in the order they are put: the three path ids first, then the
     * two optional flags.
     */
    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The three path ids are plain StringType and so are required. Only the fields wrapped in
        // OptionalType may be left out.
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        fields.put("force", new OptionalType(new BooleanType()));
        fields.put("unprepare_host", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Only site_id and enforcementpoint_id are required. The ten fields from cursor on are all
     * optional and match the ListInvocation setters one to one.
     */
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("discovered_node_id", new OptionalType(new StringType()));
        fields.put("in_maintenance_mode", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("node_ip", new OptionalType(new StringType()));
        fields.put("node_types", new OptionalType(new StringType()));
        // page_size is declared as IntegerType, while the pageSize setter on the invocation takes
        // a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("transport_zone_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __migratetovdsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        fields.put("skip_maintmode", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * The patch input declares the same fields in the same order as the update input. A field
     * added to one is not added to the other.
     */
    private static StructType __patchInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        // The body is referenced lazily through resolve, like the output types, so this
        // initializer does not load the model definitions.
        fields.put("host_transport_node", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNode; } });
        fields.put("esx_mgmt_if_migration_dest", new OptionalType(new StringType()));
        fields.put("if_id", new OptionalType(new StringType()));
        fields.put("override_nsx_ownership", new OptionalType(new BooleanType()));
        fields.put("ping_ip", new OptionalType(new StringType()));
        fields.put("skip_validation", new OptionalType(new BooleanType()));
        fields.put("vnic", new OptionalType(new StringType()));
        fields.put("vnic_migration_dest", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __restoreClusterConfigInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __resyncHostConfigInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        fields.put("host_transport_node", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNode; } });
        fields.put("esx_mgmt_if_migration_dest", new OptionalType(new StringType()));
        fields.put("if_id", new OptionalType(new StringType()));
        fields.put("override_nsx_ownership", new OptionalType(new BooleanType()));
        fields.put("ping_ip", new OptionalType(new StringType()));
        fields.put("skip_validation", new OptionalType(new BooleanType()));
        fields.put("vnic", new OptionalType(new StringType()));
        fields.put("vnic_migration_dest", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * action is optional. Leaving it unset still gives a valid input holding just the three path
     * ids.
     */
    private static StructType __updatemaintenancemodeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("host_transport_node_id", new StringType());
        fields.put("action", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
