/*
 * Describes the request contract of five disk operations on a virtual machine: list, get, create,
 * update and delete. For each operation it builds, once at class initialization, an input struct
 * type naming the caller's fields, an output type, and an operation definition. The definition
 * maps the operation to an HTTP method and a path template whose placeholders are bound to
 * same-named input fields. The stub's invocations read these static fields to encode arguments and
 * decode results. Struct types are reached through lazy type references, and the closing list of
 * definitions depends on static fields initializing in textual order.
 */
package com.vmware.vcenter.vm.hardware;

/**
 * Holds only static fields and private static initializers, with no instance state; every value is
 * built once when the class is first initialized and then shared by all stubs.
 */
public class DiskDefinitions {
    /**
     * One struct type per disk record class, each built by a single __initStructType call; the
     * lazy type references below return these same objects, so a change here affects every
     * operation that refers to that struct.
     */
    public static final com.vmware.vapi.bindings.type.StructType backingInfo = DiskTypes.BackingInfo.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType backingSpec = DiskTypes.BackingSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType vmdkCreateSpec = DiskTypes.VmdkCreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType info = DiskTypes.Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType storagePolicySpec = DiskTypes.StoragePolicySpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType createSpec = DiskTypes.CreateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType updateSpec = DiskTypes.UpdateSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType summary = DiskTypes.Summary.__initStructType();

    // ListInvocation
    public static final com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * The list result is a list of disk summaries; the element type is resolved on demand to the
     * summary field, so the element struct is looked up only when the type is used, not while this
     * field initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.ListType(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {return DiskDefinitions.summary;}});
    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    /**
     * The list input struct has a single field, the virtual machine id, typed as an id of kind
     * VirtualMachine; the constraint validator list is null, so no validators are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __inputFields = 
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __inputFields.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __inputFields,
                com.vmware.vapi.data.StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    /**
     * Maps list to GET on the collection path; registering the path variable binds the vm input
     * field to the {vm} placeholder, so a vm of "vm-42" gives GET /vcenter/vm/vm-42/hardware/disk.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operDef = new com.vmware.vapi.internal.bindings.OperationDef("list",
                "/vcenter/vm/{vm}/hardware/disk",
                "GET",
                "application/json", "application/json", false
        );
        __operDef.registerPathVariable("vm", "vm");
        return __operDef;
    }

    // GetInvocation
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * get yields a single disk Info struct, reached through a lazy reference to the info field
     * rather than the field itself.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {return DiskDefinitions.info;}};
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * get needs both ids, and the disk id has its own id kind, distinct from the VirtualMachine
     * kind used for vm.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __inputFields = 
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __inputFields.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        __inputFields.put("disk", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Disk"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __inputFields,
                com.vmware.vapi.data.StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    /**
     * Both placeholders are registered, each with a same-named key in the get input struct, so vm
     * "vm-42" and disk "2000" give GET /vcenter/vm/vm-42/hardware/disk/2000.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operDef = new com.vmware.vapi.internal.bindings.OperationDef("get",
                "/vcenter/vm/{vm}/hardware/disk/{disk}",
                "GET",
                "application/json", "application/json", false
        );
        __operDef.registerPathVariable("vm", "vm");
        __operDef.registerPathVariable("disk", "disk");
        return __operDef;
    }

    // CreateInvocation
    public static final com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * create yields the new disk's identifier, typed with the same disk id kind that get, update
     * and delete take as their disk input.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Disk");
    public static final com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    /**
     * vm is sent in the path and spec in the body; spec points at createSpec through a lazy
     * reference.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __inputFields = 
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __inputFields.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        __inputFields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {return DiskDefinitions.createSpec;}}
                );
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __inputFields,
                com.vmware.vapi.data.StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    /**
     * create posts to the collection path, which has no disk placeholder; vm fills {vm} and the
     * spec field is registered as the JSON request body.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operDef = new com.vmware.vapi.internal.bindings.OperationDef("create",
                "/vcenter/vm/{vm}/hardware/disk",
                "POST",
                "application/json", "application/json", false
        );
        __operDef.registerPathVariable("vm", "vm");
        __operDef.registerRequestBody("spec");
        return __operDef;
    }

    // UpdateInvocation
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * update returns no value, so its output is a VoidType; delete below does the same.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    /**
     * update takes the same two ids as get plus an updateSpec-typed spec.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __inputFields = 
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __inputFields.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        __inputFields.put("disk", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Disk"));
        __inputFields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {return DiskDefinitions.updateSpec;}}
                );
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __inputFields,
                com.vmware.vapi.data.StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    /**
     * PATCH on the single-disk path: vm and disk fill the two placeholders and spec is the body,
     * e.g. PATCH /vcenter/vm/vm-42/hardware/disk/2000 with the update spec as JSON.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operDef = new com.vmware.vapi.internal.bindings.OperationDef("update",
                "/vcenter/vm/{vm}/hardware/disk/{disk}",
                "PATCH",
                "application/json", "application/json", false
        );
        __operDef.registerPathVariable("vm", "vm");
        __operDef.registerPathVariable("disk", "disk");
        __operDef.registerRequestBody("spec");
        return __operDef;
    }

    // DeleteInvocation
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    /**
     * delete takes the same two ids as get and has no spec field.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __constraintValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __inputFields = 
                        new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __inputFields.put("vm", new com.vmware.vapi.bindings.type.IdType("VirtualMachine"));
        __inputFields.put("disk", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.vm.hardware.Disk"));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __inputFields,
                com.vmware.vapi.data.StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    /**
     * DELETE on the single-disk path; no request body is registered, only the two path variables.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __operDef = new com.vmware.vapi.internal.bindings.OperationDef("delete",
                "/vcenter/vm/{vm}/hardware/disk/{disk}",
                "DELETE",
                "application/json", "application/json", false
        );
        __operDef.registerPathVariable("vm", "vm");
        __operDef.registerPathVariable("disk", "disk");
        return __operDef;
    }

    /**
     * Collects the five operation definitions in declaration order. Arrays.asList reads the
     * fields' current values, so this declaration must stay below all five Def fields; placed
     * above them it would capture nulls, because static fields initialize in textual order. The
     * list is fixed-size.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
            __listDef,
            __getDef,
            __createDef,
            __updateDef,
            __deleteDef
    });
}
