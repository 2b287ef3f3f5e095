// Stand-in for the API runtime's standard structures: their type descriptors.
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.LinkedHashMap;
import java.util.Map;

public class StructDefinitions {
    public static final StructType localizableMessage = localizableMessageInit();
    public static final StructType dynamicID = dynamicIDInit();
    public static final StructType progress = progressInit();

    private static StructType localizableMessageInit() {
        Map<String, Type> fields = new LinkedHashMap<>();
        fields.put("id", new StringType());
        fields.put("default_message", new StringType());
        fields.put("args", new ListType(new StringType()));
        fields.put("localized", new OptionalType(new StringType()));
        return new StructType("com.vmware.vapi.std.localizable_message", fields, LocalizableMessage.class, null, false, null, null);
    }

    private static StructType dynamicIDInit() {
        Map<String, Type> fields = new LinkedHashMap<>();
        fields.put("type", new StringType());
        fields.put("id", new IdType(new String[0], "type"));
        return new StructType("com.vmware.vapi.std.dynamic_ID", fields, DynamicID.class, null, false, null, null);
    }

    private static StructType progressInit() {
        Map<String, Type> fields = new LinkedHashMap<>();
        fields.put("total", new IntegerType());
        fields.put("completed", new IntegerType());
        fields.put("message", new OptionalType(localizableMessage));
        return new StructType("com.vmware.vapi.std.progress", fields, Progress.class, null, false, null, null);
    }
}
