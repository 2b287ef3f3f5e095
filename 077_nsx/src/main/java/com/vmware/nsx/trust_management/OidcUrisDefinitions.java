package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class OidcUrisDefinitions {
    /**
     * Each input builder reads no other static field of this class, so the top-to-bottom order of
     * initialisation does not matter.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Output types are TypeReferences resolved on demand, so loading this class does not load the
     * model definitions.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPointListResult; } };
    public static final StructType __refreshInput = __refreshInputInit();
    public static final Type __refreshOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } };
    public static final StructType __updateThumbprintInput = __updateThumbprintInputInit();
    public static final Type __updateThumbprintOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("oidc_end_point", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // endpoint_id is required. refresh is optional, so a plain get needs only the id.
        fields.put("endpoint_id", new StringType());
        fields.put("refresh", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The only list field is optional, so listing with no filter is valid input.
        fields.put("oidc_type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __refreshInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // refresh takes the id alone and answers with the endpoint.
        fields.put("endpoint_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // update needs both the endpoint id and the new endpoint body.
        fields.put("endpoint_id", new StringType());
        fields.put("oidc_end_point", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.oidcEndPoint; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateThumbprintInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Unlike update, there is no endpoint_id field. The request structure is the whole input.
        fields.put("update_oidc_end_point_thumbprint_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.updateOidcEndPointThumbprintRequest; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
