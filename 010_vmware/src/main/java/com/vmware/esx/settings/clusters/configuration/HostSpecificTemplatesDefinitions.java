package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.configuration.host_specific_templates}:
 * the input structure and the result type of each.
 */
public class HostSpecificTemplatesDefinitions {
    public static final StructType getParams = getParamsInit();
    public static final StructType info = infoInit();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = info;

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        String[] resourceTypes = {"ClusterComputeResource"};
        fields.put("cluster", new IdType(resourceTypes, null));
        fields.put("params", new OptionalType(getParams));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType getParamsInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.configuration.host_specifics.get_type", com.vmware.esx.settings.clusters.configuration.HostSpecificsTypes.GetType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.esx.settings.clusters.configuration.host_specific_templates.get_params", __fields, com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesTypes.GetParams.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("type", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.configuration.host_specifics.get_type", com.vmware.esx.settings.clusters.configuration.HostSpecificsTypes.GetType.class)));
        __property = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("bundle_location", new OptionalType(new UriType()));
        __property = new StructType.FieldNameDetails("bundle_location", "bundleLocation", "getBundleLocation", "setBundleLocation");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.esx.settings.clusters.configuration.host_specific_templates.info", __fields, com.vmware.esx.settings.clusters.configuration.HostSpecificTemplatesTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
