/*
 * Builds the vAPI type descriptors for the OVF export session service. It covers the structures
 * the service exchanges and, for each of its five operations, the input structure and the output
 * type. Each structure is built once by a private init method, and the result is kept in a public
 * static final field, so every descriptor is fixed when the class loads. Each field map pairs wire
 * names with types, and a second map ties each wire name to the Java property, getter and setter
 * of the matching class in ExportSessionTypes. Links to other structures go through TypeReference,
 * which is resolved only on demand, so a descriptor can name one held in another class. The input
 * and output pairs, such as __getInput and __getOutput, line up with the create, get, delete,
 * progress and preview methods of ExportSessionProvider.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExportSessionDefinitions {

    /**
     * Describes the source of an export as two optional identifiers, one typed as a vApp and one
     * as a virtual machine. The validator list stays null, so this structure sets no rule on how
     * many of the two are present.
     */
    private static StructType sourceInfoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in insertion order, so the descriptor lists them in the
        // order they are put here.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("vapp_id", new OptionalType(new IdType(
            "VirtualApp")));
        details = new StructType.FieldNameDetails("vapp_id",
            "vappId", "getVappId", "setVappId");
        // Indexing by canonical name lets binding code go from the wire name vapp_id to the
        // property vappId and its getVappId and setVappId accessors.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm_id", new OptionalType(new IdType(
            "VirtualMachine")));
        details = new StructType.FieldNameDetails("vm_id",
            "vmId", "getVmId", "setVmId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Binds the wire name export_session.source_info to ExportSessionTypes.SourceInfo. The
        // null validator list means no cross-field checks are attached.
        return new StructType("com.vmware.vcenter.ovf.export_session.source_info", fields,
                ExportSessionTypes.SourceInfo.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType sourceInfo = sourceInfoInit();

    /**
     * Describes how a session is created. target_type is the only field not wrapped in
     * OptionalType, and two union validators tie optional fields to the values of the enum fields.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Not wrapped in OptionalType, so a create spec without a target_type does not match this
        // structure.
        fields.put("target_type", new EnumType(
                "com.vmware.vcenter.ovf.export_session.target_type", ExportSessionTypes.TargetType.class));
        details = new StructType.FieldNameDetails("target_type",
                "targetType", "getTargetType", "setTargetType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("target_content_type", new OptionalType(new EnumType(
                "com.vmware.vcenter.ovf.export_session.target_content_type", ExportSessionTypes.TargetContentType.class)));
        details = new StructType.FieldNameDetails("target_content_type",
                "targetContentType", "getTargetContentType", "setTargetContentType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // An optional list of plain strings, and the structure sets no limit on which strings may
        // appear.
        fields.put("export_flags", new OptionalType(new ListType(
                new StringType())));
        details = new StructType.FieldNameDetails("export_flags",
            "exportFlags", "getExportFlags", "setExportFlags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name",
            "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(
                new StringType()));
        details = new StructType.FieldNameDetails("description",
            "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("content_library", new OptionalType(
                new IdType("com.vmware.content.Library")));
        details = new StructType.FieldNameDetails("content_library",
            "contentLibrary", "getContentLibrary", "setContentLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("content_library_item", new OptionalType(
                new IdType("com.vmware.content.library.Item")));
        details = new StructType.FieldNameDetails("content_library_item",
            "contentLibraryItem", "getContentLibraryItem", "setContentLibraryItem");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Sized for the two union validators added below.
        validators = new ArrayList<ConstraintValidator>(2);
        // Case map for target_type: each key is an enum value name, and its list names the fields
        // bound to that case, each marked with a true flag. For example, a spec whose target_type
        // is DOWNLOAD_TARGET is checked against target_content_type, and one with
        // CONTENT_LIBRARY_TARGET against content_library.
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        caseFields.put(
            "DOWNLOAD_TARGET",
            Arrays.asList(
                new UnionValidator.FieldData("target_content_type",
                    true)));
        caseFields.put(
            "CONTENT_LIBRARY_TARGET",
            Arrays.asList(
                new UnionValidator.FieldData("content_library",
                    true)));
        validators.add(new UnionValidator(
            "target_type", caseFields));
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // Second union, keyed on target_content_type. OVF_TARGET and OVA_TARGET both have empty
        // lists, so either value ties no further field.
        caseFields.put("OVF_TARGET", Arrays.asList(new UnionValidator.FieldData[] {  }));
        caseFields.put("OVA_TARGET", Arrays.asList(new UnionValidator.FieldData[] {  }));
        validators.add(new UnionValidator(
            "target_content_type", caseFields));
        // Passing the validator list attaches both unions to the create_spec descriptor, unlike
        // the other structures here, which pass null.
        return new StructType("com.vmware.vcenter.ovf.export_session.create_spec", fields,
                ExportSessionTypes.CreateSpec.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType createSpec = createSpecInit();

    /**
     * Describes a session as returned by get. state is required, while progress and
     * library_item_id are optional. The four lists are not optional, so they are present in every
     * value, though they may be empty.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("state", new EnumType(
                "com.vmware.vcenter.ovf.export_session.state", ExportSessionTypes.State.class));
        details = new StructType.FieldNameDetails("state",
            "state", "getState", "setState");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("progress", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("progress",
            "progress", "getProgress", "setProgress");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The element type is read from StructDefinitions only when resolve is called, not while
        // this class initializes.
        fields.put("files", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.ovfFileInfo;
                    }
                }));
        details = new StructType.FieldNameDetails("files",
            "files", "getFiles", "setFiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("errors", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.ovfError;
                    }
                }));
        details = new StructType.FieldNameDetails("errors",
            "errors", "getErrors", "setErrors");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("warnings", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.ovfWarning;
                    }
                }));
        details = new StructType.FieldNameDetails("warnings",
            "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("information", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.ovfInfo;
                    }
                }));
        details = new StructType.FieldNameDetails("information",
            "information", "getInformation", "setInformation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Uses the same library item resource type as content_library_item in the create spec.
        fields.put("library_item_id", new OptionalType(
                new IdType("com.vmware.content.library.Item")));
        details = new StructType.FieldNameDetails("library_item_id",
            "libraryItemId", "getLibraryItemId", "setLibraryItemId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.export_session.info", fields,
                ExportSessionTypes.Info.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType info = infoInit();

    /**
     * Inputs to a preview. Unlike in the create spec, target_type is optional here and no union
     * validators are set, so both fields may be left out.
     */
    private static StructType previewSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("export_flags", new OptionalType(new ListType(
                new StringType())));
        details = new StructType.FieldNameDetails("export_flags",
            "exportFlags", "getExportFlags", "setExportFlags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("target_type", new OptionalType(new EnumType(
                "com.vmware.vcenter.ovf.export_session.target_type", ExportSessionTypes.TargetType.class)));
        details = new StructType.FieldNameDetails("target_type",
            "targetType", "getTargetType", "setTargetType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.export_session.preview_spec", fields,
                ExportSessionTypes.PreviewSpec.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType previewSpec = previewSpecInit();

    /**
     * One entry of a preview, which holds only a required file name.
     */
    private static StructType previewFileInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name",
            "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.export_session.preview_file", fields,
                ExportSessionTypes.PreviewFile.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType previewFile = previewFileInit();

    /**
     * The preview result is a required list of previewFile entries.
     */
    private static StructType previewInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // previewFile is declared above this field, so it is already set when this initializer
        // runs. The TypeReference still defers the read until resolve is called.
        fields.put("files", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return previewFile;
                    }
                }));
        details = new StructType.FieldNameDetails("files",
            "files", "getFiles", "setFiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.export_session.preview", fields,
                ExportSessionTypes.Preview.class, validators, false, null, fieldNameDetails);
    }
    public static final StructType preview = previewInit();

    /**
     * Parameter structure for create. Unlike the named structures, it uses a HashMap, binds to the
     * generic StructValue class and passes no field name details.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // client_token is optional, while source is required and resolves to sourceInfo.
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("source", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return sourceInfo;
                }
            });
        // DynamicStructType takes a structure value whose type is not fixed here. The
        // HasFieldsOfValidator checks it against the fields of createSpec, which matches the
        // provider receiving a generic Structure for createSpec.
        fields.put("create_spec", new DynamicStructType(
                            Arrays.asList(
                            new ConstraintValidator[] {
                    new HasFieldsOfValidator(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return createSpec;
                            }
                        })
                    })));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    public static final StructType __createInput = __createInputInit();

    /**
     * create returns a session identifier whose resource type is the one that get, delete and
     * progress take as their id.
     */
    public static final Type __createOutput = new IdType("com.vmware.vcenter.OvfExportSession");

    /**
     * get takes a single required session identifier.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType(
            "com.vmware.vcenter.OvfExportSession"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    /**
     * get returns the info structure, read from the info field only when resolved.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    /**
     * delete takes the same single identifier as get, and its output below is void.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType(
            "com.vmware.vcenter.OvfExportSession"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();

    private static StructType __progressInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType(
            "com.vmware.vcenter.OvfExportSession"));
        // percent is a required integer, which the provider receives as a long. The structure
        // attaches no range check to it.
        fields.put("percent", new IntegerType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    public static final StructType __progressInput = __progressInputInit();

    public static final Type __progressOutput = new VoidType();

    /**
     * preview takes the same required source as create, but has no client token.
     */
    private static StructType __previewInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("source", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return sourceInfo;
                }
            });
        // Like create_spec, this accepts a structure value that is checked against the fields of
        // previewSpec instead of a fixed type.
        fields.put("preview_spec", new DynamicStructType(
                            Arrays.asList(
                            new ConstraintValidator[] {
                    new HasFieldsOfValidator(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return previewSpec;
                            }
                        })
                    })));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
    public static final StructType __previewInput = __previewInputInit();

    /**
     * preview returns the preview structure defined above, resolved lazily from the preview field.
     */
    public static final Type __previewOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return preview;
        }
    };

}
