/*
 * Builds the static vAPI type metadata for the remote_worker link operation: struct types for a
 * certificate chain, a trust-creation spec and the link input spec, plus the operation's input
 * struct, its void output and its HTTP binding. Each struct comes from a private init method that
 * fills an ordered field-name-to-type map and a canonical-name-to-FieldNameDetails map, then wraps
 * both in a StructType bound to the matching RemoteWorkerTypes class. Nested structs are named
 * through TypeReference objects whose resolve() reads a static field only when called. Static
 * fields initialize in textual order, so each struct exists before the next one that refers to it.
 * The API interface classes read __linkInput and __linkOutput from here.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Definitions class
 *
 */
public class RemoteWorkerDefinitions {

    /**
     * Describes one struct with a single required field, cert_chain, a list of strings; there is
     * no OptionalType wrapper, so the field must be present.
     */
    private static StructType x509CertChainInit() {

        // Reused for each field of the struct; each FieldNameDetails is stored in the details map
        // before the variable is overwritten.
        StructType.FieldNameDetails details = null;


        // Passed to the StructType as null, so this struct is given no ConstraintValidator list.
        List<ConstraintValidator> validators =
                    null;

        // Add the field(s) for the structure
        Map<String, Type> x509CertChainFields =
                    new LinkedHashMap<String, Type>();
        // The field map is a LinkedHashMap so fields keep their declaration order. This details
        // map is a HashMap because it is only looked up by canonical name.
        Map<String, StructType.FieldNameDetails> x509CertChainFieldDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            x509CertChainFields.put("cert_chain", new ListType(
                new StringType()));
            // Maps the wire name cert_chain to the Java property certChain and its getter and
            // setter names. The names must match the accessors on RemoteWorkerTypes.X509CertChain.
            details = new StructType.FieldNameDetails(
                "cert_chain",
                "certChain",
                "getCertChain",
                "setCertChain");
            x509CertChainFieldDetails.put(
                details.getCanonicalName(), details);

        // The first argument is the canonical struct identifier. The class argument ties
        // conversion of this struct to RemoteWorkerTypes.X509CertChain.
        return new StructType("com.vmware.vcenter.hlm.remote_worker.x509_cert_chain",
                                        x509CertChainFields,
                                        RemoteWorkerTypes.X509CertChain.class,
                                        validators,
                                        false,
                                        null,
                                        x509CertChainFieldDetails,
                                        null,
                                        null);
    }

    /**
     * Built once during class initialization. TrustCreateSpec's signing_cert_chains field resolves
     * to this constant.
     */
    public static final StructType x509CertChain =
            x509CertChainInit();

    /**
     * Builds the trust spec. Fields wrapped in OptionalType may be absent; all others are
     * required.
     */
    private static StructType trustCreateSpecInit() {

        StructType.FieldNameDetails details = null;


        List<ConstraintValidator> validators =
                    null;

        // Add the field(s) for the structure
        Map<String, Type> trustCreateSpecFields =
                    new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> trustCreateSpecFieldDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            // domain and label are plain StringType, so both are required.
            trustCreateSpecFields.put("domain", new StringType());
            details = new StructType.FieldNameDetails(
                "domain",
                "domain",
                "getDomain",
                "setDomain");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);
            trustCreateSpecFields.put("label", new StringType());
            details = new StructType.FieldNameDetails(
                "label",
                "label",
                "getLabel",
                "setLabel");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);
            // type is wrapped in OptionalType and may be omitted.
            trustCreateSpecFields.put("type", new OptionalType(
                new StringType()));
            details = new StructType.FieldNameDetails(
                "type",
                "type",
                "getType",
                "setType");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);
            // Each list element is an x509CertChain. The TypeReference returns the static field
            // when resolve() is called, not when this map entry is built.
            trustCreateSpecFields.put("signing_cert_chains", new ListType(
                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return x509CertChain;
                    }
                }));
            details = new StructType.FieldNameDetails(
                "signing_cert_chains",
                "signingCertChains",
                "getSigningCertChains",
                "setSigningCertChains");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);
            // An optional map from a string key to a list of strings.
            trustCreateSpecFields.put("group_map", new OptionalType(
                new MapType(
                new StringType(),
                new ListType(
                new StringType()))));
            details = new StructType.FieldNameDetails(
                "group_map",
                "groupMap",
                "getGroupMap",
                "setGroupMap");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);
            // A required list of strings. The list may be empty, but the field itself may not be
            // missing.
            trustCreateSpecFields.put("upn_suffixes", new ListType(
                new StringType()));
            details = new StructType.FieldNameDetails(
                "upn_suffixes",
                "upnSuffixes",
                "getUpnSuffixes",
                "setUpnSuffixes");
            trustCreateSpecFieldDetails.put(
                details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.hlm.remote_worker.trust_create_spec",
                                        trustCreateSpecFields,
                                        RemoteWorkerTypes.TrustCreateSpec.class,
                                        validators,
                                        false,
                                        null,
                                        trustCreateSpecFieldDetails,
                                        null,
                                        null);
    }

    public static final StructType trustCreateSpec =
            trustCreateSpecInit();

    /**
     * The only field, trust_specs, is an optional list of trustCreateSpec structs. An absent field
     * and an empty list are therefore distinct inputs.
     */
    private static StructType linkInputSpecInit() {

        StructType.FieldNameDetails details = null;


        List<ConstraintValidator> validators =
                    null;

        // Add the field(s) for the structure
        Map<String, Type> linkInputSpecFields =
                    new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> linkInputSpecFieldDetails =
                new HashMap<String, StructType.FieldNameDetails>();
            linkInputSpecFields.put("trust_specs", new OptionalType(
                new ListType(
                new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return trustCreateSpec;
                    }
                })));
            details = new StructType.FieldNameDetails(
                "trust_specs",
                "trustSpecs",
                "getTrustSpecs",
                "setTrustSpecs");
            linkInputSpecFieldDetails.put(
                details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.hlm.remote_worker.link_input_spec",
                                        linkInputSpecFields,
                                        RemoteWorkerTypes.LinkInputSpec.class,
                                        validators,
                                        false,
                                        null,
                                        linkInputSpecFieldDetails,
                                        null,
                                        null);
    }

    public static final StructType linkInputSpec =
            linkInputSpecInit();

    /**
     * Describes the operation's argument struct, not a named API type. It has no field details and
     * uses StructValue as its binding class, so it stays a generic struct.
     */
    private static StructType __linkInputInit() {

        List<ConstraintValidator> validators =
                    null;

        // Add the field(s) for the structure
        Map<String, Type> linkInputFields =
                   new HashMap<String, Type>();
            // The key input_spec is the name both API interface classes pass to
            // StructValueExtractor.valueForField before casting the result to LinkInputSpec.
            linkInputFields.put("input_spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return linkInputSpec;
                }
            });

        return new StructType("operation-input",
                                        linkInputFields,
                                        StructValue.class,
                                        validators,
                                        false,
                                        null,
                                        null,
                                         null,
                                        null);
    }

    public static final StructType __linkInput =
            __linkInputInit();

    /**
     * link returns nothing. The synchronous skeleton reports success with VoidValue.getInstance().
     */
    public static final Type __linkOutput = new VoidType();

    private static OperationDef __linkDefInit() {
        // Binds the link operation to POST on /vcenter/hlm/remote/link. The two trailing arguments
        // are passed as null.
        OperationDef operationDef = new OperationDef("link",
                                        "/vcenter/hlm/remote/link",
                                        "POST",
                                        null,
                                        null);

        return operationDef;
    }

    /**
     * The single operation definition, also exposed through __operationDefs; any operation added
     * later must be appended to that list as well.
     */
    public static final OperationDef __linkDef =
            __linkDefInit();


    /**
     * List of operation definitions
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
    __linkDef);
}
