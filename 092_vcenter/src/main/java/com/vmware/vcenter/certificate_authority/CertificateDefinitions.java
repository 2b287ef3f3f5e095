/*
 * Builds the static vAPI type metadata for the certificate service. It defines the spec structure
 * with its field types and Java accessor names, one input structure and one output type per
 * operation, and an OperationDef giving each operation's name, request path and HTTP method.
 * Everything is computed once while the class initializes, in textual order, and is only read
 * afterwards. CertificateSyncApiInterface passes these input and output types to its method
 * skeletons and reads arguments out of incoming structures by the same field names, so a field
 * renamed here must also change there.
 */
package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CertificateDefinitions {

    /**
     * Declared before the operation fields, so it is already set when __genCertInput is built. The
     * gen_cert input still refers to it through a TypeReference, which reads this field only when
     * resolve() is called.
     */
    public final static StructType spec = specInit();

    private static StructType specInit() {
        StructType.FieldNameDetails details
                = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in insertion order, key_size first and validity last,
        // whereas each per-operation input below uses a HashMap with a single field.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; each entry pairs that name with the Java property name and
        // its getter and setter names, which links the struct to the accessors of
        // CertificateTypes.Spec.
        Map<String, StructType.FieldNameDetails> fieldNameDetails
                = new HashMap<String, StructType.FieldNameDetails>();
        // Field: key_size
        fields.put("key_size", new OptionalType(new IntegerType()));
        // key_size is wrapped in OptionalType, as are ip_address and validity below, so these
        // three may be left unset; the other eight fields are plain StringType and are not
        // optional.
        details = new StructType.FieldNameDetails("key_size", "keySize", "getKeySize", "setKeySize");
        // Reusing the one details variable is fine because each instance is stored in the map
        // before the variable is overwritten.
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: common_name
        fields.put("common_name", new StringType());
        details = new StructType.FieldNameDetails("common_name", "commonName", "getCommonName", "setCommonName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: organization
        fields.put("organization", new StringType());
        details = new StructType.FieldNameDetails("organization", "organization", "getOrganization", "setOrganization");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: organization_unit
        fields.put("organization_unit", new StringType());
        details = new StructType.FieldNameDetails("organization_unit", "organizationUnit", "getOrganizationUnit", "setOrganizationUnit");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: locality
        fields.put("locality", new StringType());
        details = new StructType.FieldNameDetails("locality", "locality", "getLocality", "setLocality");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: state_or_province
        fields.put("state_or_province", new StringType());
        details = new StructType.FieldNameDetails("state_or_province", "stateOrProvince", "getStateOrProvince", "setStateOrProvince");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: country
        fields.put("country", new StringType());
        details = new StructType.FieldNameDetails("country", "country", "getCountry", "setCountry");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: email_address
        fields.put("email_address", new StringType());
        details = new StructType.FieldNameDetails("email_address", "emailAddress", "getEmailAddress", "setEmailAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: ip_address
        fields.put("ip_address", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("ip_address", "ipAddress", "getIpAddress", "setIpAddress");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: hostname
        fields.put("hostname", new StringType());
        details = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Field: validity
        fields.put("validity", new OptionalType(new IntegerType()));
        // validity, like key_size, is an optional integer; the sync skeleton shows IntegerType
        // values being read as Long.
        details = new StructType.FieldNameDetails("validity", "validity", "getValidity", "setValidity");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Registers the struct under its fully qualified name and binds it to
        // CertificateTypes.Spec, so values of this type convert to that class rather than to a
        // generic StructValue as the operation inputs do.
        return new StructType("com.vmware.vcenter.certificate_authority.certificate.spec", fields, CertificateTypes.Spec.class, validators, false, null, fieldNameDetails, null, null);
    }

    public final static StructType __enumCertsInput = __enumCertsInputInit();

    /**
     * Input for enum_certs has one required string field, status, which the sync skeleton reads
     * back by that exact name.
     */
    private static StructType __enumCertsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field: status
        fields.put("status", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * enum_certs returns a list of strings, matching the List<String> results declared in both
     * provider interfaces.
     */
    public final static Type __enumCertsOutput = new ListType(new StringType());

    public final static OperationDef __enumCertsDef = __enumCertsDefInit();

    private static OperationDef __enumCertsDefInit() {
        // Each OperationDef names the operation as the skeletons register it and gives its REST
        // path; all five share one base path and are told apart by the action query parameter, and
        // the read-only queries use GET.
        OperationDef operationDef = new OperationDef("enum_certs", "/vcenter/certificate-authority/certificate?action=enum-certs", "GET", null, null);
        return operationDef;
    }

    public final static StructType __certStatusInput = __certStatusInputInit();

    private static StructType __certStatusInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field: cert
        fields.put("cert", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * cert_status answers with a single string.
     */
    public final static Type __certStatusOutput = new StringType();

    public final static OperationDef __certStatusDef = __certStatusDefInit();

    private static OperationDef __certStatusDefInit() {
        OperationDef operationDef = new OperationDef("cert_status", "/vcenter/certificate-authority/certificate?action=cert-status", "GET", null, null);
        return operationDef;
    }

    public final static StructType __countCertsInput = __countCertsInputInit();

    private static StructType __countCertsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field: status
        fields.put("status", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The count is typed as a string rather than an integer, in line with countCerts returning
     * String in both providers; these must change together.
     */
    public final static Type __countCertsOutput = new StringType();

    public final static OperationDef __countCertsDef = __countCertsDefInit();

    private static OperationDef __countCertsDefInit() {
        OperationDef operationDef = new OperationDef("count_certs", "/vcenter/certificate-authority/certificate?action=count-certs", "GET", null, null);
        return operationDef;
    }

    public final static StructType __generateKeysInput = __generateKeysInputInit();

    private static StructType __generateKeysInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field: key_size
        fields.put("key_size", new OptionalType(new IntegerType()));
        // key_size is optional here too, so this input may arrive without it; the provider docs
        // allow keySize to be null.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * generate_keys returns its keys as a list of strings.
     */
    public final static Type __generateKeysOutput = new ListType(new StringType());

    public final static OperationDef __generateKeysDef = __generateKeysDefInit();

    private static OperationDef __generateKeysDefInit() {
        // generate_keys and gen_cert create new material and use POST rather than GET.
        OperationDef operationDef = new OperationDef("generate_keys", "/vcenter/certificate-authority/certificate?action=generate-keys", "POST", null, null);
        return operationDef;
    }

    public final static StructType __genCertInput = __genCertInputInit();

    private static StructType __genCertInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Field: spec
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // Returns the spec field declared above; by the time a caller resolves this
                // reference, static initialization has already set it.
                return spec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * gen_cert returns the certificate as one string.
     */
    public final static Type __genCertOutput = new StringType();

    public final static OperationDef __genCertDef = __genCertDefInit();

    private static OperationDef __genCertDefInit() {
        OperationDef operationDef = new OperationDef("gen_cert", "/vcenter/certificate-authority/certificate?action=gen-cert", "POST", null, null);
        return operationDef;
    }

    /**
     * Must stay below all five Def fields: static fields initialize in textual order, so placing
     * this list higher would capture null entries.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __enumCertsDef,
            __certStatusDef,
            __countCertsDef,
            __generateKeysDef,
            __genCertDef);

}
