package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type descriptors of the sync client service: its structures and the input and output of each
 * operation, as SyncClientStub reads them. No file of the tree gives the operations' REST paths, so
 * there are no operation definitions.
 */
public class SyncClientDefinitions {

    /**
     * Built once, when the class is first loaded. The output references below resolve to these
     * same instances.
     */
    public static final StructType generateResult = SyncClientTypes.GenerateResult.__initStructType();

    public static final StructType info = SyncClientTypes.Info.__initStructType();

    public static final StructType __getInput = tenantAndIdpInput();

    /**
     * The reference defers the lookup of info until resolve() is called, so the output type always
     * yields the shared descriptor.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    public static final StructType __generateTokenInput = tenantAndIdpInput();

    public static final Type __generateTokenOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return generateResult;
        }
    };

    /**
     * Each call builds a new descriptor. Get and generateToken therefore hold separate but equal
     * inputs, each with string fields "tenant" and "idp".
     */
    private static StructType tenantAndIdpInput() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tenant", new StringType());
        fields.put("idp", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
