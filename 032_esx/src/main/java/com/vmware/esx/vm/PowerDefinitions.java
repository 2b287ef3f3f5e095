/*
 * Static type and REST metadata for the power calls. Each operation gets an input struct type
 * listing its arguments, an output type, and an OperationDef mapping it to an HTTP method and a
 * path under /esx/vm/{vm}/power. Static fields initialize in textual order, so info and
 * switchOnSpec are built first and __operationDefs last. References to other struct types go
 * through TypeReference, so they are read on resolve() rather than during class initialization.
 */
package com.vmware.esx.vm;

public class PowerDefinitions {
    /**
     * Calling __initStructType here initializes PowerTypes.Info and PowerTypes.SwitchOnSpec as
     * soon as this class loads.
     */
    public static final com.vmware.vapi.bindings.type.StructType info = 
        PowerTypes.Info.__initStructType();
    
    public static final com.vmware.vapi.bindings.type.StructType switchOnSpec = 
        PowerTypes.SwitchOnSpec.__initStructType();
    
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
        __getInputInit();
    
    /**
     * Lists get's only argument, vm, as an IdType of the VirtualMachine resource. The struct is
     * named "operation-input" and binds to a plain StructValue rather than a generated class.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
            com.vmware.vapi.data.StructValue.class, validators, false, null, 
            null, null, null);
    }
    
    /**
     * Resolves to info only when resolve() is called, so the output type does not depend on field
     * order here.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return info;
        }
    };

    
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
        __getDefInit();
    
    /**
     * Maps get to HTTP GET with JSON in both directions. registerPathVariable fills {vm} from the
     * vm input field, so vm "vm-12" gives /esx/vm/vm-12/power.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get", "/esx/vm/{vm}/power", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("vm", "vm");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __switchOnInput =
        __switchOnInputInit();
    
    /**
     * Two arguments: vm, which fills the path, and spec, whose type resolves lazily to
     * switchOnSpec.
     */
    private static com.vmware.vapi.bindings.type.StructType __switchOnInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return switchOnSpec;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
            com.vmware.vapi.data.StructValue.class, validators, false, null, 
            null, null, null);
    }
    
    /**
     * VoidType here matches the Void result of SwitchOnInvocation in Power.
     */
    public static final com.vmware.vapi.bindings.type.Type __switchOnOutput =
        new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __switchOnDef =
        __switchOnDefInit();
    
    /**
     * POST with action=switch-on in the query string. vm fills the path, and registerRequestBody
     * sends spec as the JSON body; among these five operations, only switch_on registers a request
     * body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __switchOnDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "switch_on", "/esx/vm/{vm}/power?action=switch-on", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("vm", "vm");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __switchOffInput =
        __switchOffInputInit();
    
    /**
     * Same single-argument shape as get's input; reset and suspend repeat it below.
     */
    private static com.vmware.vapi.bindings.type.StructType __switchOffInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
            com.vmware.vapi.data.StructValue.class, validators, false, null, 
            null, null, null);
    }
    
    public static final com.vmware.vapi.bindings.type.Type __switchOffOutput =
        new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __switchOffDef =
        __switchOffDefInit();
    
    /**
     * switch_off, reset and suspend follow one pattern: a POST to the power path whose action
     * query value names the operation, with vm bound as the path variable and no request body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __switchOffDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "switch_off", "/esx/vm/{vm}/power?action=switch-off", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("vm", "vm");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __resetInput =
        __resetInputInit();
    
    private static com.vmware.vapi.bindings.type.StructType __resetInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
            com.vmware.vapi.data.StructValue.class, validators, false, null, 
            null, null, null);
    }
    
    public static final com.vmware.vapi.bindings.type.Type __resetOutput =
        new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __resetDef =
        __resetDefInit();
    
    private static com.vmware.vapi.internal.bindings.OperationDef __resetDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "reset", "/esx/vm/{vm}/power?action=reset", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("vm", "vm");
        return operationDef;
    }
    
    public static final com.vmware.vapi.bindings.type.StructType __suspendInput =
        __suspendInputInit();
    
    private static com.vmware.vapi.bindings.type.StructType __suspendInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = 
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, 
            com.vmware.vapi.data.StructValue.class, validators, false, null, 
            null, null, null);
    }
    
    public static final com.vmware.vapi.bindings.type.Type __suspendOutput =
        new com.vmware.vapi.bindings.type.VoidType();
    
    public static final com.vmware.vapi.internal.bindings.OperationDef __suspendDef =
        __suspendDefInit();
    
    private static com.vmware.vapi.internal.bindings.OperationDef __suspendDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "suspend", "/esx/vm/{vm}/power?action=suspend", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("vm", "vm");
        return operationDef;
    }
    
    /**
     * Must stay below the five OperationDef fields, because a static field read before its
     * initializer runs is still null and that null would be placed in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
        java.util.Arrays.asList(
            __getDef,
            __switchOnDef,
            __switchOffDef,
            __resetDef,
            __suspendDef
        );
}
