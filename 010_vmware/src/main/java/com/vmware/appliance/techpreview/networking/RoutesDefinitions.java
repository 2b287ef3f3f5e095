package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.techpreview.networking.routes}:
 * the input structure and the result type of each.
 */
public class RoutesDefinitions {
    /**
     * These descriptors come from the generated type classes rather than being built inline here.
     */
    public static final StructType route = RoutesTypes.Route.__initStructType();
    public static final StructType routeReadOnly = RoutesTypes.RouteReadOnly.__initStructType();
    public static final StructType testStatusInfo = RoutesTypes.TestStatusInfo.__initStructType();
    public static final StructType __addInput = __addInputInit();
    public static final Type __addOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.RoutesDefinitions.routeReadOnly; }
        });
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final StructType __testInput = __testInputInit();
    /**
     * test returns a single TestStatusInfo, not a list, so the TypeReference itself is the output
     * type.
     */
    public static final Type __testOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.RoutesDefinitions.testStatusInfo; }
        };

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // add and delete both take one route under the field name "route"; set takes a list under
        // "routes".
        fields.put("route", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.RoutesDefinitions.route; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Same input shape as add: one route resolved to the route descriptor at use time.
        fields.put("route", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.RoutesDefinitions.route; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no parameters, so its input has no fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Elements use the writable route descriptor, while list returns routeReadOnly elements.
        fields.put("routes", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.RoutesDefinitions.route; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __testInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // gateways is a list of plain strings, with no per-entry format check in this descriptor.
        fields.put("gateways", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
