package com.vmware.esx.settings.clusters;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.clusters.software}: its structures and the input
 * structure and result type of each operation.
 */
public class SoftwareDefinitions {
    /**
     * Struct descriptors are initialised first in textual order. The operation types below refer
     * to them only through a TypeReference, resolved on use.
     */
    public static final StructType applySpec = SoftwareTypes.ApplySpec.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType exportSpec = SoftwareTypes.ExportSpec.__initStructType();
    public static final StructType applyStatus = SoftwareTypes.ApplyStatus.__initStructType();
    public static final StructType applyResult = SoftwareTypes.ApplyResult.__initStructType();
    public static final StructType checkIssue = SoftwareTypes.CheckIssue.__initStructType();
    public static final StructType checkStatus = SoftwareTypes.CheckStatus.__initStructType();
    public static final StructType entityCheckResult = SoftwareTypes.EntityCheckResult.__initStructType();
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    /**
     * Every operation input is a struct named operation-input. LinkedHashMap keeps the fields in
     * insertion order. Field names must match the keys SoftwareStub adds: cluster, plus spec for
     * apply, check and export.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The get and scan results are described in com.vmware.esx.settings.StructDefinitions, not in
     * this class.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.softwareInfo; }
        };
    public static final StructType __scanInput = __scanInputInit();
    private static StructType __scanInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __scanOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.clusterCompliance; }
        };
    public static final StructType __applyInput = __applyInputInit();
    private static StructType __applyInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return SoftwareDefinitions.applySpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __applyOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return SoftwareDefinitions.applyResult; }
        };
    public static final StructType __checkInput = __checkInputInit();
    private static StructType __checkInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return SoftwareDefinitions.checkSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return SoftwareDefinitions.checkResult; }
        };
    public static final StructType __exportInput = __exportInputInit();
    private static StructType __exportInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return SoftwareDefinitions.exportSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The export result is a map type, not a struct. Keys decode through the export_type enum into
     * SoftwareTypes.ExportType, and values decode as URIs. It refers to no struct here, so it is
     * built at once.
     */
    public static final Type __exportOutput = new MapType(new EnumType("com.vmware.esx.settings.clusters.software.export_type", SoftwareTypes.ExportType.class), new UriType());
}
