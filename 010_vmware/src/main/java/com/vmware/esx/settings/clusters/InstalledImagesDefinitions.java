package com.vmware.esx.settings.clusters;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.clusters.installed_images}: its structures and the input
 * structure and result type of each operation.
 */
public class InstalledImagesDefinitions {
    /**
     * This is initialised first. The output types below reach it only through a TypeReference,
     * which is resolved on use rather than while the class initialises.
     */
    public static final StructType installedImageInfo = InstalledImagesTypes.InstalledImageInfo.__initStructType();
    public static final StructType __extractInput = __extractInputInit();
    private static StructType __extractInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        // The single field name cluster must match the key the stub adds with addStructField, or
        // the input struct will not carry the argument.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __extractOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return InstalledImagesDefinitions.installedImageInfo; }
        };
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return InstalledImagesDefinitions.installedImageInfo; }
        };
}
