package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.identity.providers service: its structures and the input and output of each operation.
 */
public class ProvidersDefinitions {

    /**
     * Each struct descriptor is built once, at class load, from the matching ProvidersTypes class.
     */
    public static final StructType summary = ProvidersTypes.Summary.__initStructType();
    public static final StructType oauth2Summary = ProvidersTypes.Oauth2Summary.__initStructType();
    public static final StructType oidcSummary = ProvidersTypes.OidcSummary.__initStructType();
    public static final StructType info = ProvidersTypes.Info.__initStructType();
    public static final StructType oauth2Info = ProvidersTypes.Oauth2Info.__initStructType();
    public static final StructType oidcInfo = ProvidersTypes.OidcInfo.__initStructType();
    public static final StructType createSpec = ProvidersTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = ProvidersTypes.UpdateSpec.__initStructType();
    public static final StructType oauth2CreateSpec = ProvidersTypes.Oauth2CreateSpec.__initStructType();
    public static final StructType oidcCreateSpec = ProvidersTypes.OidcCreateSpec.__initStructType();
    public static final StructType principalConversionFailure = ProvidersTypes.PrincipalConversionFailure.__initStructType();
    public static final StructType oauth2UpdateSpec = ProvidersTypes.Oauth2UpdateSpec.__initStructType();
    public static final StructType oidcUpdateSpec = ProvidersTypes.OidcUpdateSpec.__initStructType();
    public static final StructType activeDirectoryOverLdap = ProvidersTypes.ActiveDirectoryOverLdap.__initStructType();
    public static final StructType oauth2ClientCreateSpec = ProvidersTypes.Oauth2ClientCreateSpec.__initStructType();
    public static final StructType oauth2ClientUpdateSpec = ProvidersTypes.Oauth2ClientUpdateSpec.__initStructType();
    public static final StructType oauth2ClientSecret = ProvidersTypes.Oauth2ClientSecret.__initStructType();
    public static final StructType oauth2BearerToken = ProvidersTypes.Oauth2BearerToken.__initStructType();
    public static final StructType oauth2ClientInfo = ProvidersTypes.Oauth2ClientInfo.__initStructType();
    public static final StructType replaceSpec = ProvidersTypes.ReplaceSpec.__initStructType();
    public static final StructType replaceResult = ProvidersTypes.ReplaceResult.__initStructType();

    /**
     * The operation inputs are built eagerly by the Init methods. Outputs and spec fields point at
     * structures through TypeReference, which reads the static field only on resolve, not during
     * this class's static initialization.
     */
    public final static StructType __listInput = __listInputInit();
    /**
     * List returns a list of Summary structures.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.summary; } });
    public final static StructType __getInput = __getInputInit();
    public final static Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.info; } };
    public final static StructType __createInput = __createInputInit();
    /**
     * Create's result is an identifier of resource type com.vmware.vcenter.identity.Providers,
     * carried as a String in the bindings.
     */
    public final static Type __createOutput = new IdType("com.vmware.vcenter.identity.Providers");
    public final static StructType __updateInput = __updateInputInit();
    /**
     * Update, delete and update_client return nothing.
     */
    public final static Type __updateOutput = new VoidType();
    public final static StructType __deleteInput = __deleteInputInit();
    public final static Type __deleteOutput = new VoidType();
    public final static StructType __createClientInput = __createClientInputInit();
    public final static Type __createClientOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2ClientInfo; } };
    public final static StructType __updateClientInput = __updateClientInputInit();
    public final static Type __updateClientOutput = new VoidType();
    /**
     * ProvidersStub uses these two for its replace calls.
     */
    public final static StructType __replaceInput = __replaceInputInit();
    public final static Type __replaceOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.replaceResult; } };

    /**
     * Each input is a structure named "operation-input" whose fields are the operation's
     * parameters. A null validator list attaches no constraints. LinkedHashMap keeps the fields in
     * insertion order. List has no parameters, so the map stays empty.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // This key is the field name ProvidersStub writes and ProvidersApiInterface reads.
        // Renaming it here alone breaks both.
        fields.put("provider", new IdType("com.vmware.vcenter.identity.Providers"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The reference resolves to createSpec only when used, so this works during static
        // initialization.
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("provider", new IdType("com.vmware.vcenter.identity.Providers"));
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.updateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("provider", new IdType("com.vmware.vcenter.identity.Providers"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __createClientInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2ClientCreateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __updateClientInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // client_id is a plain string, not an IdType of a resource.
        fields.put("client_id", new StringType());
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.oauth2ClientUpdateSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __replaceInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ProvidersDefinitions.replaceSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
