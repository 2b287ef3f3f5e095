/*
 * Builds the vAPI type descriptors for the OVF import session service. These cover the data
 * structures (create spec, validation result, session info, preview file and preview) and, for
 * each operation, an input structure and an output type. Each descriptor is built once by a
 * private init method during class initialization and kept in a public static final field for
 * callers to read. Links to other structures, here or in StructDefinitions, go through
 * TypeReference objects whose resolve method reads the target field only when called. Data
 * structures keep field order and Java accessor names, while operation inputs use an unordered map
 * with no name details.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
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

/**
 * Every member is static and there is no instance state; the init methods run once, in the order
 * the fields are declared.
 */
public class ImportSessionDefinitions {
    /**
     * Create spec descriptor; the create-for-resource-pool input reaches it through a
     * TypeReference rather than reading this field while building.
     */
    public static final StructType createSpec = createSpecInit();
    public static final StructType ovfValidationResult = ovfValidationResultInit();
    public static final StructType info = infoInit();
    public static final StructType previewFile = previewFileInit();
    public static final StructType preview = previewInit();
    public static final StructType __createForResourcePoolInput = __createForResourcePoolInputInit();
    /**
     * The create operation's result is an identifier of the OvfImportSession resource type,
     * matching the String that the provider's createForResourcePool delivers through its
     * AsyncContext.
     */
    public static final Type __createForResourcePoolOutput = new IdType("com.vmware.vcenter.OvfImportSession");
    public static final StructType __getInput = __getInputInit();
    /**
     * Output of get resolves to the info structure; the anonymous TypeReference reads the info
     * field each time resolve is called, not when this field is assigned.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        public StructType resolve() {
            return ImportSessionDefinitions.info;
        }
    
    };
    /**
     * tryInstantiate takes the same fields as instantiate but yields the validation result
     * structure, while instantiate yields nothing.
     */
    public static final StructType __tryInstantiateInput = __tryInstantiateInputInit();
    public static final Type __tryInstantiateOutput = new TypeReference<StructType>() {

        public StructType resolve() {
            return ImportSessionDefinitions.ovfValidationResult;
        }
    
    };
    public static final StructType __instantiateInput = __instantiateInputInit();
    /**
     * VoidType marks instantiate, and below it progress and delete, as operations with no result
     * value.
     */
    public static final Type __instantiateOutput = new VoidType();
    public static final StructType __progressInput = __progressInputInit();
    public static final Type __progressOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __previewInput = __previewInputInit();
    public static final Type __previewOutput = new TypeReference<StructType>() {

        public StructType resolve() {
            return ImportSessionDefinitions.preview;
        }
    
    };

    /**
     * Builds the create spec: a locale, import flags, and a source description whose relevant
     * fields depend on source_type, with two union validators tying discriminator values to those
     * fields.
     */
    private static StructType createSpecInit() {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails d = null;
        Map<String, List<UnionValidator.FieldData>> fieldsMap = null;
        
        // LinkedHashMap keeps fields in insertion order, so the struct lists them as declared
        // here; fieldNameDetails is a HashMap because it is only looked up by name.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("locale", new OptionalType(new StringType()));
        // Each FieldNameDetails pairs the wire name with the Java property name and its getter and
        // setter, and is filed under the canonical name it reports.
        d = new StructType.FieldNameDetails("locale", "locale", "getLocale", "setLocale");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // import_flags is not wrapped in OptionalType, so unlike locale it is a required list of
        // strings.
        fields.put("import_flags", new ListType(new StringType()));
        d = new StructType.FieldNameDetails("import_flags", "importFlags", "getImportFlags", "setImportFlags");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // source_type is required and bound to the SourceType enum; its value selects which of the
        // following optional source fields belong to the spec.
        fields.put("source_type", new EnumType("com.vmware.vcenter.ovf.import_session.source_type", ImportSessionTypes.SourceType.class));
        d = new StructType.FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
        fieldNameDetails.put(d.getCanonicalName(), d);
        
        //---URI type
        fields.put("pull_source", new OptionalType(new UriType()));
        d = new StructType.FieldNameDetails("pull_source", "pullSource", "getPullSource", "setPullSource");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("push_source_content_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.push_source_content_type", ImportSessionTypes.PushSourceContentType.class)));
        d = new StructType.FieldNameDetails("push_source_content_type", "pushSourceContentType", "getPushSourceContentType", "setPushSourceContentType");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("push_source_ovf_option", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.push_source_ovf_option", ImportSessionTypes.PushSourceOvfOption.class)));
        d = new StructType.FieldNameDetails("push_source_ovf_option", "pushSourceOvfOption", "getPushSourceOvfOption", "setPushSourceOvfOption");
        fieldNameDetails.put(d.getCanonicalName(), d);
    
        // content_library_item is an optional identifier typed with the content library item
        // resource type.
        fields.put("content_library_item", new OptionalType(new IdType("com.vmware.content.library.Item")));
        d = new StructType.FieldNameDetails("content_library_item", "contentLibraryItem", "getContentLibraryItem", "setContentLibraryItem");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // Capacity 2 matches the two union validators added below, one for source_type and one for
        // push_source_content_type.
        validators = new ArrayList<ConstraintValidator>(2);
        fieldsMap = new HashMap<String, List<UnionValidator.FieldData>>();
        // Keys are source_type values, each mapped to the fields tied to that case; for a
        // PULL_SOURCE spec the lookup finds pull_source. Each FieldData also carries a boolean,
        // false here and for content_library_item, true for push_source_content_type.
        fieldsMap.put("PULL_SOURCE", Arrays.asList(new UnionValidator.FieldData("pull_source", false) 
        ));
        fieldsMap.put("PUSH_SOURCE", Arrays.asList(new UnionValidator.FieldData("push_source_content_type", true) 
        ));
        fieldsMap.put("CONTENT_LIBRARY_SOURCE", Arrays.asList(new UnionValidator.FieldData("content_library_item", false) 
        ));
        // The first validator uses source_type as its discriminator with the three cases above.
        validators.add(new UnionValidator("source_type", fieldsMap));
        // A new map is built for the second discriminator instead of adding keys to the map
        // already handed to the source_type validator.
        fieldsMap = new HashMap<String, List<UnionValidator.FieldData>>();
        // push_source_content_type is itself a discriminator nested under PUSH_SOURCE: OVF_SOURCE
        // ties push_source_ovf_option to it.
        fieldsMap.put("OVF_SOURCE", Arrays.asList(new UnionValidator.FieldData("push_source_ovf_option", true) 
        ));
        // The empty array still lists OVA_SOURCE as a case, one with no associated fields.
        fieldsMap.put("OVA_SOURCE", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        validators.add(new UnionValidator("push_source_content_type", fieldsMap));
        // Arguments are the struct's wire name, the ordered fields, the binding class, the
        // validators, false, null and the accessor details; the false and null values are the same
        // for every struct built in this class.
        return new StructType("com.vmware.vcenter.ovf.import_session.create_spec", 
                             fields, 
                             ImportSessionTypes.CreateSpec.class, 
                             validators, 
                             false,
                             null,
                             fieldNameDetails);
    }

    /**
     * Builds the validation result: a list of parameter structures and three lists (errors,
     * warnings, information) whose element types come from StructDefinitions.
     */
    private static StructType ovfValidationResultInit() {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails d = null;
        
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Each parameters element is a DynamicStructType checked by a HasFieldsOfValidator against
        // ovfParams, rather than typed as ovfParams itself, which fits the List of Structure that
        // the provider's instantiate methods receive.
        fields.put("parameters", new ListType(new DynamicStructType(Arrays.asList(new HasFieldsOfValidator(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfParams;
            }
        }
        )))));
        d = new StructType.FieldNameDetails("parameters", "parameters", "getParameters", "setParameters");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // Element types are TypeReferences, so the StructDefinitions fields are read only at
        // resolve time, not while this class initializes.
        fields.put("errors", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfError;
            }
        }));
        d = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("warnings", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfWarning;
            }
        }));
        d = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("information", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfInfo;
            }
        }));
        d = new StructType.FieldNameDetails("information", "information", "getInformation", "setInformation");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // validators is still null here, since no constraint is added for this structure.
        return new StructType("com.vmware.vcenter.ovf.import_session.ovf_validation_result", 
                             fields, 
                             ImportSessionTypes.OvfValidationResult.class, 
                             validators, 
                             false,
                             null,
                             fieldNameDetails);
    }

    /**
     * Builds the session info, in which the state field decides which optional fields belong to a
     * given snapshot of the session.
     */
    private static StructType infoInit() {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails d = null;
        Map<String, List<UnionValidator.FieldData>> fieldsMap = null;
        
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // state is required and bound to the State enum; it is the discriminator of the union
        // validator built at the end of this method.
        fields.put("state", new EnumType("com.vmware.vcenter.ovf.import_session.state", ImportSessionTypes.State.class));
        d = new StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // progress is a required IntegerType field, reported alongside state.
        fields.put("progress", new IntegerType());
        d = new StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("file_transfer_mode", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.file_transfer_mode", ImportSessionTypes.FileTransferMode.class)));
        d = new StructType.FieldNameDetails("file_transfer_mode", "fileTransferMode", "getFileTransferMode", "setFileTransferMode");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // files, errors, warnings and information are lists of StructDefinitions structures,
        // resolved lazily like those of the validation result.
        fields.put("files", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfFileInfo;
            }
        }));
        d = new StructType.FieldNameDetails("files", "files", "getFiles", "setFiles");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("errors", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfError;
            }
        }));
        d = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("warnings", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfWarning;
            }
        }));
        d = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("information", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfInfo;
            }
        }));
        d = new StructType.FieldNameDetails("information", "information", "getInformation", "setInformation");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // vapp_id and vm_id are optional identifiers typed with the VirtualApp and VirtualMachine
        // resource types.
        fields.put("vapp_id", new OptionalType(new IdType("VirtualApp")));
        d = new StructType.FieldNameDetails("vapp_id", "vappId", "getVappId", "setVappId");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("vm_id", new OptionalType(new IdType("VirtualMachine")));
        d = new StructType.FieldNameDetails("vm_id", "vmId", "getVmId", "setVmId");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // customization_results is an optional map from string keys to boolean values.
        fields.put("customization_results", new OptionalType(new MapType(new StringType(), new BooleanType())));
        d = new StructType.FieldNameDetails("customization_results", "customizationResults", "getCustomizationResults", "setCustomizationResults");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // Capacity 1, since only the state validator is added.
        validators = new ArrayList<ConstraintValidator>(1);
        fieldsMap = new HashMap<String, List<UnionValidator.FieldData>>();
        // Only IMPORT_FILE_TRANSFER ties a field, file_transfer_mode; tracing state
        // IMPORT_COMPLETED instead, the lookup finds an empty list, so no field is tied to that
        // case.
        fieldsMap.put("IMPORT_FILE_TRANSFER", Arrays.asList(new UnionValidator.FieldData("file_transfer_mode", true) 
        ));
        // Each remaining state gets an empty array so that it is still listed as a case in the
        // map.
        fieldsMap.put("IMPORT_OVF_TRANSFER", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        fieldsMap.put("IMPORT_MSG_BUNDLES_TRANSFER", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        fieldsMap.put("IMPORT_SELECTING_OVF_PARAMS", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        fieldsMap.put("IMPORT_INSTANTIATING", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        fieldsMap.put("IMPORT_COMPLETED", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        fieldsMap.put("IMPORT_ERROR", Arrays.asList(new UnionValidator.FieldData[] {}
        ));
        // The state discriminator plays here the part that source_type plays in the create spec.
        validators.add(new UnionValidator("state", fieldsMap));
        return new StructType("com.vmware.vcenter.ovf.import_session.info", 
                             fields, 
                             ImportSessionTypes.Info.class, 
                             validators, 
                             false,
                             null,
                             fieldNameDetails);
    }

    /**
     * Builds the preview file structure with a single required name field and no validators.
     */
    private static StructType previewFileInit() {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails d = null;
        
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        d = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(d.getCanonicalName(), d);
        return new StructType("com.vmware.vcenter.ovf.import_session.preview_file", 
                             fields, 
                             ImportSessionTypes.PreviewFile.class, 
                             validators, 
                             false,
                             null,
                             fieldNameDetails);
    }

    /**
     * Builds the preview result: its files list refers to previewFile in this class, and the other
     * lists reuse StructDefinitions structures.
     */
    private static StructType previewInit() {
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        StructType.FieldNameDetails d = null;
        
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // previewFile is declared before preview, so it is already assigned when preview is built,
        // and resolve reads it again on each call.
        fields.put("files", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return ImportSessionDefinitions.previewFile;
            }
        }));
        d = new StructType.FieldNameDetails("files", "files", "getFiles", "setFiles");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("errors", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfError;
            }
        }));
        d = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("warnings", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfWarning;
            }
        }));
        d = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(d.getCanonicalName(), d);
        fields.put("information", new ListType(new TypeReference<StructType>() {

            public StructType resolve() {
                return StructDefinitions.ovfInfo;
            }
        }));
        d = new StructType.FieldNameDetails("information", "information", "getInformation", "setInformation");
        fieldNameDetails.put(d.getCanonicalName(), d);
        // validators stays null here, as in previewFile, since no constraint is added.
        return new StructType("com.vmware.vcenter.ovf.import_session.preview", 
                             fields, 
                             ImportSessionTypes.Preview.class, 
                             validators, 
                             false,
                             null,
                             fieldNameDetails);
    }

    /**
     * Builds the parameters of createForResourcePool; resource_pool and create_spec are required,
     * while client_token, host_system and folder are OptionalType.
     */
    private static StructType __createForResourcePoolInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        // Operation inputs use a plain HashMap, so no field order is kept, and they pass no name
        // details.
        fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("resource_pool", new IdType("ResourcePool"));
        fields.put("host_system", new OptionalType(new IdType("HostSystem")));
        fields.put("folder", new OptionalType(new IdType("Folder")));
         // create_spec is a dynamic struct checked against createSpec, which is why the provider
         // receives it as a Structure rather than a CreateSpec.
         fields.put("create_spec", new DynamicStructType(
            Arrays.asList(            new HasFieldsOfValidator(new TypeReference<StructType>() {

                public StructType resolve() {
                    return ImportSessionDefinitions.createSpec;
                }
            }
            ))));
        // Every operation input is named operation-input, bound to the generic StructValue class,
        // and passes null where data structures pass their accessor details.
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * get takes only the session id, typed with the OvfImportSession resource type.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * Session id plus a list of dynamic structs, each checked against ovfParams as in the
     * validation result's parameters.
     */
    private static StructType __tryInstantiateInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
         // The list wraps a DynamicStructType rather than ovfParams itself, so the provider gets
         // each element as a Structure.
         fields.put("instantiation_parameters", new ListType(
                new DynamicStructType(
            Arrays.asList(            new HasFieldsOfValidator(new TypeReference<StructType>() {

                public StructType resolve() {
                    return StructDefinitions.ovfParams;
                }
            }
            )))));
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * Same fields as the try-instantiate input; only the output type, VoidType, differs.
     */
    private static StructType __instantiateInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
         fields.put("instantiation_parameters", new ListType(
                new DynamicStructType(
            Arrays.asList(            new HasFieldsOfValidator(new TypeReference<StructType>() {

                public StructType resolve() {
                    return StructDefinitions.ovfParams;
                }
            }
            )))));
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * progress reports a percentage for one session; percent is an IntegerType here and reaches
     * the provider as a long.
     */
    private static StructType __progressInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
        fields.put("percent", new IntegerType());
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * delete takes only the session id.
     */
    private static StructType __deleteInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

    /**
     * Unlike the other operations it takes no session id, only ovf_descriptor as a required
     * string.
     */
    private static StructType __previewInputInit() {
        Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;
        
        fields = new HashMap<String, Type>();
        fields.put("ovf_descriptor", new StringType());
        return new StructType("operation-input", 
                                fields, 
                                StructValue.class, 
                                validators, 
                                false,
                                null,
                                null);
    }

}
