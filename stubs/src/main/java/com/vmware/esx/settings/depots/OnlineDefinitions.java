// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.depots.online}: its structures and the input
 * structure and result type of each operation.
 */
public class OnlineDefinitions {
    public static final StructType createSpec = OnlineTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = OnlineTypes.UpdateSpec.__initStructType();
    public static final StructType summary = OnlineTypes.Summary.__initStructType();
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return OnlineDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __createOutput = new StringType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __listOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return OnlineDefinitions.summary; }
        });
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("depot", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return OnlineDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __updateOutput = new VoidType();
}
