/*
 * Builds, once at class initialization, the vAPI type descriptors for the hlm community interface.
 * These cover the structs its operations exchange, the input and output shape of the get, add,
 * remove, check and remediate operations, and each operation's HTTP method and path. Each struct
 * initializer fills an ordered field map and a table linking every wire name to its Java property
 * and accessor names, then wraps both in a StructType bound to the matching CommunityTypes class.
 * Static fields are assigned in declaration order, so nested structs are reached through a
 * TypeReference whose resolve() reads the field only when called. A direct read of member inside
 * infoInit, for example, would see null, because member is assigned later. __operationDefs gathers
 * the five operation descriptors in the order get, add, remove, check, remediate.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Holder class for data structure definitions.
 */
public class CommunityDefinitions {

    /**
     * Structure definition for AddSpec class.
     *
     */
    public static final StructType addSpec = addSpecInit();

    /**
     * Builds add_spec. hostname and token are plain, non-optional strings. port, ssl_thumbprint,
     * ssl_verify and admin_groups are wrapped in OptionalType, so a value of this type may leave
     * them unset.
     */
    private static StructType addSpecInit() {
        // No constraint validators are attached; the null goes straight into the StructType
        // constructor, as in every struct built in this class.
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The field map is a LinkedHashMap so the struct's field order equals the order of the put
        // calls below. The name-details table is only looked up by key, so a plain HashMap is
        // enough there.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("hostname",
                   new StringType());
        // Each FieldNameDetails ties one wire name to its Java property and its getter and setter.
        // The entry is stored under the details' own canonical name, so a second put with the same
        // name would replace the first.
        StructType.FieldNameDetails hostnameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(hostnameDetails.getCanonicalName(), hostnameDetails);
        fields.put("port",
                   new OptionalType(new StringType()));
        StructType.FieldNameDetails portDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(portDetails.getCanonicalName(), portDetails);
        fields.put("token",
                   new StringType());
        StructType.FieldNameDetails tokenDetails = new StructType.FieldNameDetails("token", "token", "getToken", "setToken");
        fieldNameDetails.put(tokenDetails.getCanonicalName(), tokenDetails);
        fields.put("ssl_thumbprint",
                   new OptionalType(new StringType()));
        // The wire name ssl_thumbprint maps to the Java property sslThumbprint, read and written
        // through getSslThumbprint and setSslThumbprint.
        StructType.FieldNameDetails sslThumbprintDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        fieldNameDetails.put(sslThumbprintDetails.getCanonicalName(), sslThumbprintDetails);
        fields.put("ssl_verify",
                   new OptionalType(new BooleanType()));
        StructType.FieldNameDetails sslVerifyDetails = new StructType.FieldNameDetails("ssl_verify", "sslVerify", "getSslVerify", "setSslVerify");
        fieldNameDetails.put(sslVerifyDetails.getCanonicalName(), sslVerifyDetails);
        // admin_groups is an optional set of strings. Optional is the outer wrapper, so the whole
        // set may be absent, not just empty.
        fields.put("admin_groups",
                   new OptionalType(
                           new SetType(new StringType())));
        StructType.FieldNameDetails adminGroupsDetails = new StructType.FieldNameDetails("admin_groups", "adminGroups", "getAdminGroups", "setAdminGroups");
        fieldNameDetails.put(adminGroupsDetails.getCanonicalName(), adminGroupsDetails);

        // Binds the descriptor to its canonical name and to CommunityTypes.AddSpec as the Java
        // class for values of this type, together with the field map and the name-details table
        // built above.
        return new StructType("com.vmware.vcenter.hlm.community.add_spec", fields,
                              CommunityTypes.AddSpec.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for AddCheckSpec class.
     *
     */
    public static final StructType addCheckSpec = addCheckSpecInit();

    /**
     * Builds add_check_spec, which embeds a complete add_spec next to a non-optional check_all
     * flag. The check operation takes this struct as its optional spec.
     */
    private static StructType addCheckSpecInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("add_spec",
                   new TypeReference<StructType>()
                {
                    // addSpec is already assigned at this point because it is declared above. The
                    // reference still defers the read, the same way it does for structs declared
                    // further down.
                    public StructType resolve() {
                        return CommunityDefinitions.addSpec;
                    }
                });
        StructType.FieldNameDetails addSpecDetails = new StructType.FieldNameDetails("add_spec", "addSpec", "getAddSpec", "setAddSpec");
        fieldNameDetails.put(addSpecDetails.getCanonicalName(), addSpecDetails);
        fields.put("check_all",
                   new BooleanType());
        StructType.FieldNameDetails checkAllDetails = new StructType.FieldNameDetails("check_all", "checkAll", "getCheckAll", "setCheckAll");
        fieldNameDetails.put(checkAllDetails.getCanonicalName(), checkAllDetails);

        return new StructType("com.vmware.vcenter.hlm.community.add_check_spec", fields,
                              CommunityTypes.AddCheckSpec.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for RemediateSpec class.
     *
     */
    public static final StructType remediateSpec = remediateSpecInit();

    /**
     * Builds remediate_spec with the same hostname, port and token layout as add_spec, but without
     * the SSL and admin-group fields. It is a separate StructType, so editing add_spec does not
     * change it.
     */
    private static StructType remediateSpecInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("hostname",
                   new StringType());
        StructType.FieldNameDetails hostnameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(hostnameDetails.getCanonicalName(), hostnameDetails);
        fields.put("port",
                   new OptionalType(new StringType()));
        StructType.FieldNameDetails portDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(portDetails.getCanonicalName(), portDetails);
        fields.put("token",
                   new StringType());
        StructType.FieldNameDetails tokenDetails = new StructType.FieldNameDetails("token", "token", "getToken", "setToken");
        fieldNameDetails.put(tokenDetails.getCanonicalName(), tokenDetails);

        return new StructType("com.vmware.vcenter.hlm.community.remediate_spec", fields,
                              CommunityTypes.RemediateSpec.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for CertificateInfo class.
     *
     */
    public static final StructType certificateInfo = certificateInfoInit();

    /**
     * Builds certificate_info with a single ssl_thumbprint. Here the field is a non-optional
     * string, unlike the optional field of the same name in add_spec.
     */
    private static StructType certificateInfoInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("ssl_thumbprint",
                   new StringType());
        StructType.FieldNameDetails sslThumbprintDetails = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        fieldNameDetails.put(sslThumbprintDetails.getCanonicalName(), sslThumbprintDetails);

        return new StructType("com.vmware.vcenter.hlm.community.certificate_info", fields,
                              CommunityTypes.CertificateInfo.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for Info class.
     *
     */
    public static final StructType info = infoInit();

    /**
     * Builds info, which the get operation returns. It has a single members field holding a list
     * of member structs.
     */
    private static StructType infoInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // member is declared after info, so CommunityDefinitions.member is still null while this
        // initializer runs. The TypeReference postpones reading it until resolve() is called.
        fields.put("members",
                   new ListType(
                           new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.member;
                    }
                }));
        StructType.FieldNameDetails membersDetails = new StructType.FieldNameDetails("members", "members", "getMembers", "setMembers");
        fieldNameDetails.put(membersDetails.getCanonicalName(), membersDetails);

        return new StructType("com.vmware.vcenter.hlm.community.info", fields,
                              CommunityTypes.Info.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for Member class.
     *
     */
    public static final StructType member = memberInit();

    /**
     * Builds member, whose only field is a non-optional hostname string.
     */
    private static StructType memberInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("hostname",
                   new StringType());
        StructType.FieldNameDetails hostnameDetails = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(hostnameDetails.getCanonicalName(), hostnameDetails);

        return new StructType("com.vmware.vcenter.hlm.community.member", fields,
                              CommunityTypes.Member.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for CheckInfo class.
     *
     */
    public static final StructType checkInfo = checkInfoInit();

    /**
     * Builds check_info: one status from the destination side, one from the source side, and a
     * non-optional failed flag. This is the element type of the check operation's result list.
     */
    private static StructType checkInfoInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // status is declared after checkInfo, so it is still null here. Both status fields
        // therefore go through their own TypeReference, and both resolve to the same descriptor.
        fields.put("status_from_destination",
                   new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.status;
                    }
                });
        StructType.FieldNameDetails statusFromDestinationDetails = new StructType.FieldNameDetails("status_from_destination", "statusFromDestination", "getStatusFromDestination", "setStatusFromDestination");
        fieldNameDetails.put(statusFromDestinationDetails.getCanonicalName(), statusFromDestinationDetails);
        fields.put("status_from_source",
                   new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.status;
                    }
                });
        StructType.FieldNameDetails statusFromSourceDetails = new StructType.FieldNameDetails("status_from_source", "statusFromSource", "getStatusFromSource", "setStatusFromSource");
        fieldNameDetails.put(statusFromSourceDetails.getCanonicalName(), statusFromSourceDetails);
        fields.put("failed",
                   new BooleanType());
        StructType.FieldNameDetails failedDetails = new StructType.FieldNameDetails("failed", "failed", "getFailed", "setFailed");
        fieldNameDetails.put(failedDetails.getCanonicalName(), failedDetails);

        return new StructType("com.vmware.vcenter.hlm.community.check_info", fields,
                              CommunityTypes.CheckInfo.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for Status class.
     *
     */
    public static final StructType status = statusInit();

    /**
     * Builds status with non-optional source and destination strings, an integer latency, a failed
     * flag and a list of errors.
     */
    private static StructType statusInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("source",
                   new StringType());
        StructType.FieldNameDetails sourceDetails = new StructType.FieldNameDetails("source", "source", "getSource", "setSource");
        fieldNameDetails.put(sourceDetails.getCanonicalName(), sourceDetails);
        fields.put("destination",
                   new StringType());
        StructType.FieldNameDetails destinationDetails = new StructType.FieldNameDetails("destination", "destination", "getDestination", "setDestination");
        fieldNameDetails.put(destinationDetails.getCanonicalName(), destinationDetails);
        fields.put("latency",
                   new IntegerType());
        StructType.FieldNameDetails latencyDetails = new StructType.FieldNameDetails("latency", "latency", "getLatency", "setLatency");
        fieldNameDetails.put(latencyDetails.getCanonicalName(), latencyDetails);
        fields.put("failed",
                   new BooleanType());
        StructType.FieldNameDetails failedDetails = new StructType.FieldNameDetails("failed", "failed", "getFailed", "setFailed");
        fieldNameDetails.put(failedDetails.getCanonicalName(), failedDetails);
        // The errors element type comes from the standard vAPI struct definitions in another
        // class. It is resolved lazily like the local references.
        fields.put("errors",
                   new ListType(
                           new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                }));
        StructType.FieldNameDetails errorsDetails = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameDetails.put(errorsDetails.getCanonicalName(), errorsDetails);

        return new StructType("com.vmware.vcenter.hlm.community.status", fields,
                              CommunityTypes.Status.class,
                              validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Structure definition for a request to the <code>Get</code> method
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * get takes no parameters, so its input struct has an empty field map.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        // Operation inputs are generic StructValue containers named operation-input with no
        // Java-name table. The five input structs differ only in their field maps.
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Get</code> method
     */
    public static final Type __getOutput = new TypeReference<StructType>()
    {
        // get returns the info struct, reached lazily because info is a static field of this same
        // class.
        public StructType resolve() {
            return CommunityDefinitions.info;
        }
    };

    /**
     * A description of the get operation.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * get is bound to HTTP GET on /vcenter/hlm/community. The other four operations use the same
     * path with POST.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/vcenter/hlm/community", 
                                                     "GET",  null, null);

        return operationDef;
    }

    /**
     * Structure definition for a request to the <code>Add</code> method
     */
    public static final StructType __addInput = __addInputInit();

    /**
     * add takes one parameter, spec, typed as add_spec, which matches the AddSpec argument of
     * CommunityProvider.add.
     */
    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        // The parameter map key spec is the name under which the caller's argument is stored in
        // the input StructValue.
        fields.put("spec",
                   new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.addSpec;
                    }
                });

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Add</code> method
     */
    public static final Type __addOutput = new VoidType();

    /**
     * A description of the add operation.
     */
    public static final OperationDef __addDef = __addDefInit();

    /**
     * add is bound to POST on the community path and returns VoidType, so the task result carries
     * no value.
     */
    private static OperationDef __addDefInit() {
        OperationDef operationDef = new OperationDef("add", "/vcenter/hlm/community", 
                                                     "POST",  null, null);

        return operationDef;
    }

    /**
     * Structure definition for a request to the <code>Remove</code> method
     */
    public static final StructType __removeInput = __removeInputInit();

    /**
     * remove takes a single hostname parameter that is wrapped in OptionalType, so a call may omit
     * it.
     */
    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        // This optional hostname is the only parameter remove declares; it corresponds to the
        // String hostname argument of CommunityProvider.remove.
        fields.put("hostname",
                   new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Remove</code> method
     */
    public static final Type __removeOutput = new VoidType();

    /**
     * A description of the remove operation.
     */
    public static final OperationDef __removeDef = __removeDefInit();

    private static OperationDef __removeDefInit() {
        // remove shares its path and its POST method with add, check and remediate; only the
        // operation name given here differs.
        OperationDef operationDef = new OperationDef("remove", "/vcenter/hlm/community", 
                                                     "POST",  null, null);

        return operationDef;
    }

    /**
     * Structure definition for a request to the <code>Check</code> method
     */
    public static final StructType __checkInput = __checkInputInit();

    /**
     * check's only parameter is spec, typed as add_check_spec.
     */
    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        // Unlike the spec of add and remediate, this spec is wrapped in OptionalType, so check may
        // be invoked without one.
        fields.put("spec",
                   new OptionalType(
                           new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.addCheckSpec;
                    }
                }));

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Check</code> method
     */
    public static final Type __checkOutput = new ListType(
            new TypeReference<StructType>()
                {
                    // check returns a list of check_info structs, matching the List of CheckInfo
                    // result in CommunityProvider.check.
                    public StructType resolve() {
                        return CommunityDefinitions.checkInfo;
                    }
                });

    /**
     * A description of the check operation.
     */
    public static final OperationDef __checkDef = __checkDefInit();

    private static OperationDef __checkDefInit() {
        OperationDef operationDef = new OperationDef("check", "/vcenter/hlm/community", 
                                                     "POST",  null, null);

        return operationDef;
    }

    /**
     * Structure definition for a request to the <code>Remediate</code> method
     */
    public static final StructType __remediateInput = __remediateInputInit();

    /**
     * remediate takes one non-optional spec of type remediate_spec.
     */
    private static StructType __remediateInputInit() {
        List<ConstraintValidator> validators = null;

        // Initialization for structure fields
        Map<String, Type> fields = new HashMap<String, Type>();

        // Looked up lazily like the other input types; remediateSpec is already assigned here
        // because it is declared above this field.
        fields.put("spec",
                   new TypeReference<StructType>()
                {
                    public StructType resolve() {
                        return CommunityDefinitions.remediateSpec;
                    }
                });

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    /**
     * Structure definition for a response from the <code>Remediate</code> method
     */
    public static final Type __remediateOutput = new VoidType();

    /**
     * A description of the remediate operation.
     */
    public static final OperationDef __remediateDef = __remediateDefInit();

    private static OperationDef __remediateDefInit() {
        // remediate is bound to POST on the community path and, like add and remove, has a
        // VoidType output.
        OperationDef operationDef = new OperationDef("remediate", "/vcenter/hlm/community", 
                                                     "POST",  null, null);

        return operationDef;
    }

    /**
     * List of operation descriptors for the operations supported by this interface.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef, __addDef, __removeDef, __checkDef, __remediateDef);

}
