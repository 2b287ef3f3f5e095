package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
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
public class CsrsDefinitions {
    /**
     * Static fields initialize top to bottom, each from its Init method; no Init method reads
     * another field here, so the order is free.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Outputs are TypeReferences whose resolve() reads StructDefinitions only when called, so that
     * class is not read while this one initializes.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCsr; } };
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCsr; } };
    public static final StructType __importcsrInput = __importcsrInputInit();
    public static final Type __importcsrOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificate; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCsrListResult; } };
    public static final StructType __selfSignInput = __selfSignInputInit();
    public static final Type __selfSignOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificate; } };
    public static final StructType __selfsign0Input = __selfsign0InputInit();
    public static final Type __selfsign0Output = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCertificate; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        // LinkedHashMap keeps fields in put order, so the input struct lists csr_id before
        // tls_csr.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("csr_id", new StringType());
        fields.put("tls_csr", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCsr; } });
        // Every input struct here is named operation-input; only the field map differs between
        // operations.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("csr_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("csr_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __importcsrInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("csr_id", new StringType());
        // importcsr takes tls_trust_data, not a TlsCsr, and answers with a TlsCertificate per
        // __importcsrOutput.
        fields.put("tls_trust_data", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsTrustData; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Every list parameter is wrapped in OptionalType, so each may be left unset.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared IntegerType while ListInvocation.pageSize takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __selfSignInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("csr_id", new StringType());
        // days_valid is required, unlike every list parameter, matching the primitive long of
        // selfSign.
        fields.put("days_valid", new IntegerType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __selfsign0InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The only field; unlike the selfSign input, no separate csr_id is declared.
        fields.put("tls_csr_with_days_valid", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.tlsCsrWithDaysValid; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
