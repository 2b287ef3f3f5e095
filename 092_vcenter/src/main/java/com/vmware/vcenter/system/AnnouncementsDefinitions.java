package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system.announcements}:
 * the input structure and the result type of each.
 */
public class AnnouncementsDefinitions {
    public static final StructType info = infoInit();
    public static final StructType spec = specInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * create returns a plain string.
     */
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns a single info structure, resolved lazily.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.system.AnnouncementsDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a map from string keys to info structures.
     */
    public static final Type __listOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.system.AnnouncementsDefinitions.info; }
        });
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    /**
     * create takes a single field, spec.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // A HashMap keeps no field order. That does not matter for operation input, unlike the
        // LinkedHashMap in infoInit and specInit.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.system.AnnouncementsDefinitions.spec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * delete takes only the announcement string.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("announcement", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get takes the same single announcement field as delete.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("announcement", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no arguments, so its field map stays empty.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * set takes both the announcement string and a spec.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("announcement", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.system.AnnouncementsDefinitions.spec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Three fields, all optional, kept in declaration order: message, severity, expires_at.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The message type is looked up in the standard definitions only when resolved.
        __fields.put("message", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            }));
        // Each entry maps the canonical field name to its Java property name and accessors.
        __property = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        // Keyed by canonical name, for example "expires_at".
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The enum pairs the wire name with the Java enum class AnnouncementsTypes.Severity.
        __fields.put("severity", new OptionalType(new EnumType("com.vmware.vcenter.system.announcements.severity", com.vmware.vcenter.system.AnnouncementsTypes.Severity.class)));
        __property = new StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("expires_at", new OptionalType(new DateTimeType()));
        // Worked example: expires_at becomes the property expiresAt with getExpiresAt and
        // setExpiresAt.
        __property = new StructType.FieldNameDetails("expires_at", "expiresAt", "getExpiresAt", "setExpiresAt");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.system.announcements.info", __fields, com.vmware.vcenter.system.AnnouncementsTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Built separately from infoInit with the same three fields, so a change to one does not carry
     * over to the other.
     */
    private static StructType specInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("message", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; }
            }));
        __property = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("severity", new OptionalType(new EnumType("com.vmware.vcenter.system.announcements.severity", com.vmware.vcenter.system.AnnouncementsTypes.Severity.class)));
        __property = new StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("expires_at", new OptionalType(new DateTimeType()));
        __property = new StructType.FieldNameDetails("expires_at", "expiresAt", "getExpiresAt", "setExpiresAt");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The only differences from info are the type name and the bound class
        // AnnouncementsTypes.Spec.
        return new StructType("com.vmware.vcenter.system.announcements.spec", __fields, com.vmware.vcenter.system.AnnouncementsTypes.Spec.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
