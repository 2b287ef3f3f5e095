package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.foundation_load_balancers}:
 * the input structure and the result type of each.
 */
public class FoundationLoadBalancersDefinitions {
    public static final StructType controllerSpec = FoundationLoadBalancersTypes.ControllerSpec.__initStructType();
    public static final StructType filterSpec = FoundationLoadBalancersTypes.FilterSpec.__initStructType();
    public static final StructType info = FoundationLoadBalancersTypes.Info.__initStructType();
    public static final StructType listResult = FoundationLoadBalancersTypes.ListResult.__initStructType();
    public static final StructType loadBalancerController = FoundationLoadBalancersTypes.LoadBalancerController.__initStructType();
    public static final StructType logConfigSpec = FoundationLoadBalancersTypes.LogConfigSpec.__initStructType();
    public static final StructType loginConfigSpec = FoundationLoadBalancersTypes.LoginConfigSpec.__initStructType();
    public static final StructType networkConfigSpec = FoundationLoadBalancersTypes.NetworkConfigSpec.__initStructType();
    public static final StructType networkInterfaceSpec = FoundationLoadBalancersTypes.NetworkInterfaceSpec.__initStructType();
    public static final StructType passwordSpec = FoundationLoadBalancersTypes.PasswordSpec.__initStructType();
    public static final StructType placementSpec = FoundationLoadBalancersTypes.PlacementSpec.__initStructType();
    public static final StructType sizingSpec = FoundationLoadBalancersTypes.SizingSpec.__initStructType();
    public static final StructType version = FoundationLoadBalancersTypes.Version.__initStructType();
    /**
     * All three inputs share the name operation-input and differ only in their fields. They use a
     * HashMap, so field order is not kept, unlike the LinkedHashMap of the struct types.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * resolve() reads info when it is called, not when this field is set. The reference works
     * whatever order the static fields initialize in, provided it is resolved after class
     * initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.FoundationLoadBalancersDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.FoundationLoadBalancersDefinitions.listResult; }
        };
    public static final StructType __resetPasswordInput = __resetPasswordInputInit();
    /**
     * Matches Invocable<Void> of ResetPasswordInvocation: the call returns no data.
     */
    public static final Type __resetPasswordOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // A bare StringType makes the identifier a required field. Only the list filter is wrapped
        // in OptionalType.
        fields.put("foundation_load_balancer", new StringType());
        // A null validator list adds no cross-field constraint; only the field types are checked.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // OptionalType lets the list input omit filter entirely. filterSpec is looked up only when
        // the reference is resolved.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FoundationLoadBalancersDefinitions.filterSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __resetPasswordInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("foundation_load_balancer", new StringType());
        // Not optional: reset_password input without a password spec does not match this type.
        fields.put("password", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.FoundationLoadBalancersDefinitions.passwordSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
