package com.vmware.nsx_policy.aaa;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class LdapIdentitySourcesDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __fetchCertificateInput = __fetchCertificateInputInit();
    public static final Type __fetchCertificateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.peerCertificateChain; } };
    public static final StructType __getInput = __getInputInit();
    /**
     * get and update have no fixed model output type: DynamicStructType stands in for any
     * structure, matching the Structure return of their invocations.
     */
    public static final Type __getOutput = new DynamicStructType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ldapIdentitySourceListResult; } };
    /**
     * There are three probes. probe takes only an id, probeIdentitySource takes a whole identity
     * source, and probeLdapServer takes a single server.
     */
    public static final StructType __probeInput = __probeInputInit();
    public static final Type __probeOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ldapIdentitySourceProbeResults; } };
    public static final StructType __probeIdentitySourceInput = __probeIdentitySourceInputInit();
    public static final Type __probeIdentitySourceOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ldapIdentitySourceProbeResults; } };
    public static final StructType __probeLdapServerInput = __probeLdapServerInputInit();
    public static final Type __probeLdapServerOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.identitySourceLdapServerProbeResult; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new DynamicStructType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("ldap_identity_source_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __fetchCertificateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The TypeReference resolves the endpoint type only when used, so this class can
        // initialize before the model's StructDefinitions.
        fields.put("identity_source_ldap_server_endpoint", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.identitySourceLdapServerEndpoint; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // get, delete and probe each take only a required ldap_identity_source_id.
        fields.put("ldap_identity_source_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Every list field is optional. The names match the ListInvocation setters in snake case.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __probeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("ldap_identity_source_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __probeIdentitySourceInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The body is a DynamicStructType, so no model structure type is enforced for it at this
        // level.
        fields.put("ldap_identity_source", new DynamicStructType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __probeLdapServerInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("identity_source_ldap_server", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.identitySourceLdapServer; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("ldap_identity_source_id", new StringType());
        // update needs both the id and a dynamic body, and the LinkedHashMap keeps the id first.
        fields.put("ldap_identity_source", new DynamicStructType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
