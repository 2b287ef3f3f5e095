package com.vmware.vcenter.trusted_execution_internal.sgx;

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
 * Type descriptors of the hosts service: its structure and the input and output of its operation, as
 * HostsStub and HostsApiInterface read them. No file of the tree gives the operation's REST path, so
 * there is no operation definition.
 */
public class HostsDefinitions {

    /**
     * Definition of the com.vmware.vcenter.trusted_execution_internal.sgx.hosts.register_spec structure,
     * built from the fields of {@link HostsTypes.RegisterSpec}.
     */
    public static final StructType registerSpec = registerSpecInit();

    /**
     * Input of the register operation: one field, spec, whose type is registerSpec.
     */
    public static final StructType __registerInput = __registerInputInit();

    /**
     * The register operation returns no value.
     */
    public static final Type __registerOutput = new VoidType();

    private static StructType registerSpecInit() {
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in declaration order; host_id is the only field.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("host_id", new StringType());
        // Links the canonical name host_id to the Java property hostId and its getter and setter
        // in HostsTypes.RegisterSpec.
        StructType.FieldNameDetails fieldNameDetails = new StructType.FieldNameDetails("host_id", "hostId", "getHostId", "setHostId");
        nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.trusted_execution_internal.sgx.hosts.register_spec", fields,
                HostsTypes.RegisterSpec.class, validators, false, null, nameToDetails, null, null);
    }

    private static StructType __registerInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // The reference reads registerSpec only when resolve is called, not while this static
        // initializer runs.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return registerSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
