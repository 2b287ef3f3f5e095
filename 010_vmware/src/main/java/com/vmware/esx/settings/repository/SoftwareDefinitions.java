package com.vmware.esx.settings.repository;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.repository.software}:
 * the input structure and the result type of each.
 */
public class SoftwareDefinitions {
    /**
     * These structures are built when the class is initialized. The operation types below reach
     * them through references, not copies.
     */
    public static final StructType assignedEntities = SoftwareTypes.AssignedEntities.__initStructType();
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType clusterInfo = SoftwareTypes.ClusterInfo.__initStructType();
    public static final StructType copySpec = SoftwareTypes.CopySpec.__initStructType();
    public static final StructType editSpec = SoftwareTypes.EditSpec.__initStructType();
    public static final StructType exportSpec = SoftwareTypes.ExportSpec.__initStructType();
    public static final StructType filterSpec = SoftwareTypes.FilterSpec.__initStructType();
    public static final StructType hostInfo = SoftwareTypes.HostInfo.__initStructType();
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    public static final StructType iterationSpec = SoftwareTypes.IterationSpec.__initStructType();
    public static final StructType listResult = SoftwareTypes.ListResult.__initStructType();
    public static final StructType matchResult = SoftwareTypes.MatchResult.__initStructType();
    public static final StructType record = SoftwareTypes.Record.__initStructType();
    public static final StructType sortCriteria = SoftwareTypes.SortCriteria.__initStructType();
    public static final StructType updateSpec = SoftwareTypes.UpdateSpec.__initStructType();

    /**
     * List takes no arguments, so its input structure has no fields. It is still named
     * "operation-input" like every other operation's input.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // LinkedHashMap keeps the fields in insertion order, so the structure lists them in the
        // order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The result type is looked up in resolve() each time it is needed, not fixed when this field
     * is set.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.listResult; }
        };
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key "software" must match the name the stub passes to addStructField, or the
        // argument will not map onto this field.
        fields.put("software", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("software", new StringType());
        // The spec field refers to updateSpec through a reference that resolves on demand, the
        // same way as the operation results.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Update returns no value, so its output is a void type.
     */
    public static final Type __updateOutput = new VoidType();
    public static final StructType __exportInput = __exportInputInit();
    private static StructType __exportInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("software", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.exportSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The enum name given here pairs the wire enum with the ExportType class. A map output decodes
     * into Map<ExportType, URI>, as ExportInvocation declares.
     */
    public static final Type __exportOutput = new MapType(new EnumType("com.vmware.esx.settings.repository.software_types.export_type", com.vmware.esx.settings.repository.SoftwareTypes.ExportType.class), new UriType());
    public static final StructType __checkRepositoryInput = __checkRepositoryInputInit();
    private static StructType __checkRepositoryInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Check takes only a spec and no software argument.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.checkSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __checkRepositoryOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.repository.SoftwareDefinitions.checkResult; }
        };
}
