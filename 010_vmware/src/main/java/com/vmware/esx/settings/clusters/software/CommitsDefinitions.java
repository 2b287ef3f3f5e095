package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.commits}:
 * the input structure and the result type of each.
 */
public class CommitsDefinitions {
    public static final StructType info = CommitsTypes.Info.__initStructType();

    /**
     * Input of get has two string fields, "cluster" then "commit". CommitsStub sets both under
     * these exact names.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        fields.put("commit", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Resolves info lazily, when the result type is first needed.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.CommitsDefinitions.info; }
        };
}
