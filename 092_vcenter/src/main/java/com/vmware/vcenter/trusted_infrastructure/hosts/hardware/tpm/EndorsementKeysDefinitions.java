/*
 * Builds, once at class load, the runtime type descriptions used to convert endorsement-key data
 * between Java objects and data values. These are the summary, info and filter_spec structures,
 * plus the input structure and output type for the list and get operations. The static blocks run
 * in text order, so the three structures are set before the operation types are. References
 * between types still go through TypeReference and are resolved only on use.
 * EndorsementKeysApiInterface reads the operation types to unpack calls, and EndorsementKeysStub
 * reads the same ones to build them, so both sides stay consistent only while they use these
 * fields.
 */
package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class defines the API metamodel for {@link EndorsementKeys}.
 * @see com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeys
 */
public class EndorsementKeysDefinitions {
    /**
     * Definition of the structure representing {@link EndorsementKeysTypes.Summary}
     */
    public static final StructType summary;
    
    static {
        summary = summaryInit();
    }
    
    /**
     * LinkedHashMap keeps the fields in the order they are put (key, then type). fieldNameDetails
     * maps each wire name to its Java property and accessor names, and no constraint validators
     * are attached.
     */
    private static StructType summaryInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // key uses the EndorsementKey resource type, the same identifier type the get operation
        // takes for its key argument.
        fields.put("key", new IdType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey"));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Binds to the EndorsementKeysTypes.Type enum; the same enum type name is reused in info
        // and filterSpec, so all three describe one set of key types.
        fields.put("type", new EnumType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.type", com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.Type.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Summary.class is the Java binding class, so values of this structure convert to and from
        // EndorsementKeysTypes.Summary objects.
        return new StructType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.summary", fields, com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.Summary.class, validators, false, null, fieldNameDetails, null, null);
    }
    
    /**
     * Definition of the structure representing {@link EndorsementKeysTypes.Info}
     */
    public static final StructType info;
    
    static {
        info = infoInit();
    }
    
    /**
     * type and public_key are plain required fields. The two certificate strings and the
     * certificate chain are wrapped in OptionalType, so an info value may lack any of them.
     */
    private static StructType infoInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("type", new EnumType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.type", com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.Type.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("public_key", new StringType());
        // The wire name public_key differs from the Java property publicKey; fieldNameDetails is
        // keyed by the canonical name, here public_key.
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("public_key", "publicKey", "getPublicKey", "setPublicKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("certificate", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("certificate", "certificate", "getCertificate", "setCertificate");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("manufacturer_certificate_uri", new OptionalType(new StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("manufacturer_certificate_uri", "manufacturerCertificateUri", "getManufacturerCertificateUri", "setManufacturerCertificateUri");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // manufacturer_certificates points to the x509CertChain structure through a TypeReference,
        // so that other definitions class is only read when the reference is resolved.
        fields.put("manufacturer_certificates", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.trusted_infrastructure.StructDefinitions.x509CertChain;
            }
        }));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("manufacturer_certificates", "manufacturerCertificates", "getManufacturerCertificates", "setManufacturerCertificates");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.info", fields, com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.Info.class, validators, false, null, fieldNameDetails, null, null);
    }
    
    /**
     * Definition of the structure representing {@link EndorsementKeysTypes.FilterSpec}
     */
    public static final StructType filterSpec;
    
    static {
        filterSpec = filterSpecInit();
    }
    
    /**
     * filter_spec has a single optional field, types, holding a set of the same key-type enum used
     * in summary and info.
     */
    private static StructType filterSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("types", new OptionalType(new SetType(new EnumType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.type", com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.Type.class))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("types", "types", "getTypes", "setTypes");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys.filter_spec", fields, com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKeysTypes.FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
    }
    
    static {
        // A simple assignment may precede the field declaration in Java. This block runs after the
        // three structure blocks above, though summary is still only reached through resolve.
        __listInput = __listInputInit();
        __listOutput = new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return summary;
            }
        });
    }
    
    public static final StructType __listInput;
    
    public static final Type __listOutput;
    
    /**
     * Unlike the named structures, operation inputs use a HashMap, so field order is not kept;
     * host and tpm are required identifiers and only filter is optional.
     */
    private static StructType __listInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("tpm", new IdType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm"));
        fields.put("filter", new OptionalType((new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return filterSpec;
                    }
                })));
        // StructValue.class as the binding class means no Java bean backs this input; the skeleton
        // reads fields by name and the stub writes them by name.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    static {
        __getInput = __getInputInit();
        // get returns one info structure directly, whereas list wraps summary in a ListType.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return info;
            }
        };
    }
    
    public static final StructType __getInput;
    
    public static final Type __getOutput;
    
    /**
     * All three get arguments are required identifiers, each tied to its own resource type.
     */
    private static StructType __getInputInit() {
        final List<ConstraintValidator> validators = null;
        final Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("tpm", new IdType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.Tpm"));
        fields.put("key", new IdType("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.EndorsementKey"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
}
