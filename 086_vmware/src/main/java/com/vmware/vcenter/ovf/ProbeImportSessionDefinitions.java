/*
 * Builds the vAPI type descriptions for the OVF probe import session service. These are the info
 * structure that get returns, plus an input type and an output type for each of the four
 * operations: create_probe_import_session, get, try_instantiate and delete. Each descriptor is a
 * public static final field, filled by a private init method or an inline constructor, so all of
 * them exist once the class is initialized. Nested structure types are reached through
 * TypeReference objects, whose resolve() reads another static field only when it is called. One
 * IdType name is both the create output and the id input of the other three operations, so an id
 * returned by create is what get, try_instantiate and delete accept.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProbeImportSessionDefinitions {

    public final static StructType info = infoInit();

    /**
     * Builds the info structure with five fields in a LinkedHashMap, so they keep the order state,
     * files, errors, warnings, information. Each field also gets a FieldNameDetails entry, keyed
     * by its canonical name, that ties it to the getter and setter names on
     * ProbeImportSessionTypes.Info.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        Map<String, Type> fields = null;
        // validators stays null, so no constraint validators are attached to this structure.
        List<ConstraintValidator> validators = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields = new LinkedHashMap<String, Type>();
        fields.put("state", new EnumType("com.vmware.vcenter.ovf.probe_import_session.state", ProbeImportSessionTypes.State.class));
        fieldNameDetail = new StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // The list element type is given as a TypeReference, so StructDefinitions.ovfFileInfo is
        // read when resolve() runs, not while this class is being initialized.
        fields.put("files", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfFileInfo;
            }
        }));
        fieldNameDetail = new StructType.FieldNameDetails("files", "files", "getFiles", "setFiles");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("errors", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfError;
            }
        }));
        fieldNameDetail = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("warnings", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfWarning;
            }
        }));
        fieldNameDetail = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("information", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfInfo;
            }
        }));
        fieldNameDetail = new StructType.FieldNameDetails("information", "information", "getInformation", "setInformation");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

        // Binds the type name to ProbeImportSessionTypes.Info, whose _getType and _getClassType
        // both return this same descriptor.
        return new StructType("com.vmware.vcenter.ovf.probe_import_session.info", fields, ProbeImportSessionTypes.Info.class, validators, false, null, fieldNameDetails);

    }

    public final static StructType __createProbeImportSessionInput = __createProbeImportSessionInputInit();

    /**
     * Input for create_probe_import_session has two fields. client_token is an optional string.
     * create_spec accepts a dynamic structure, checked by a HasFieldsOfValidator against
     * ImportSessionDefinitions.createSpec.
     */
    private static StructType __createProbeImportSessionInputInit() {
        List<ConstraintValidator> validators = null;
        // Operation inputs use a plain HashMap and StructValue as the binding class. Their fields
        // are read by name through StructValueExtractor rather than through a generated class.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("create_spec", new  DynamicStructType(Arrays.<ConstraintValidator>asList(
            new HasFieldsOfValidator(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return ImportSessionDefinitions.createSpec;
                }
            })
        )));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * create returns an id of the OvfProbeImportSession resource type, and get, try_instantiate
     * and delete require the same type name on their id field.
     */
    public final static Type __createProbeImportSessionOutput = new IdType("com.vmware.vcenter.OvfProbeImportSession");

    public final static StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * get returns the info structure defined above, reached through a TypeReference.
     */
    public final static Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return ProbeImportSessionDefinitions.info;
        }
    };

    public final static StructType __tryInstantiateInput = __tryInstantiateInputInit();

    /**
     * Input for try_instantiate is the session id plus a list. Each list element is a dynamic
     * structure checked by a HasFieldsOfValidator against StructDefinitions.ovfParams.
     */
    private static StructType __tryInstantiateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));
        fields.put("instantiation_parameters", new  ListType( new DynamicStructType(Arrays.<ConstraintValidator>asList(
            new HasFieldsOfValidator(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return StructDefinitions.ovfParams;
                }
            })
        ))));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * try_instantiate answers with the validation result type defined in ImportSessionDefinitions.
     */
    public final static Type __tryInstantiateOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return ImportSessionDefinitions.ovfValidationResult;
        }
    };

    public final static StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * delete has no result value; VoidType matches the VoidValue the interface sends back.
     */
    public final static Type __deleteOutput = new VoidType();
}
