/*
 * Builds, once when the class is initialised, the vAPI metadata for the three tag association
 * operations. For each one it builds an input struct type, an output type and a REST binding of
 * HTTP method and path template. Static fields initialise in textual order, so every Init helper
 * runs before __operationDefs gathers the three OperationDef values. The API interface reads the
 * input and output types to extract arguments and build its async contexts.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains the operation/method definitions and vAPI operation/method metadata for the
 * {@link com.vmware.vcenter.vm.TagAssociations} service.
 */
public class TagAssociationsDefinitions {

    /**
     * Each operation's input, output and definition are declared together. The definition fields
     * must stay above __operationDefs at the end.
     */
    public static final StructType __attachInput = __attachInputInit();
    public static final Type __attachOutput = new VoidType();
    public static final OperationDef __attachDef = __attachDefInit();
    public static final StructType __detachInput = __detachInputInit();
    public static final Type __detachOutput = new VoidType();
    public static final OperationDef __detachDef = __detachDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List yields identifiers of the same id type that attach and detach accept for their tag
     * field.
     */
    public static final Type __listOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Initialization of __attachInput
     */
    private static StructType __attachInputInit() {
        // No constraint validators apply. The struct is named "operation-input" and maps each
        // field name to an id type, which is what the extractor in TagAssociationsApiInterface
        // reads by name.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new IdType("VirtualMachine"));
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null); 
    }

    /**
     * Initialization of __attachDef
     */
    private static OperationDef __attachDefInit() {
        // Binds attach to POST on a path with two placeholders, and registerPathVariable pairs
        // each input field with one of them. For example, vm "vm-42" and tag "t1" would fill
        // /vcenter/vm/vm-42/tags/t1/attach.
        OperationDef operationDef = new OperationDef("attach", "/vcenter/vm/{vm}/tags/{tag}/attach", "POST", null, null);
        operationDef.registerPathVariable("vm", "vm");
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }

    /**
     * Initialization of __detachInput
     */
    private static StructType __detachInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new IdType("VirtualMachine"));
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null); 
    }

    /**
     * Initialization of __detachDef
     */
    private static OperationDef __detachDefInit() {
        // Detach mirrors attach and differs only in the last path segment, which is what separates
        // the two under the same POST method and placeholders.
        OperationDef operationDef = new OperationDef("detach", "/vcenter/vm/{vm}/tags/{tag}/detach", "POST", null, null);
        operationDef.registerPathVariable("vm", "vm");
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }

    /**
     * Initialization of __listInput
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only vm is declared, because list takes no tag argument.
        fields.put("vm", new IdType("VirtualMachine"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null); 
    }

    /**
     * Initialization of __listDef
     */
    private static OperationDef __listDefInit() {
        // List is the only GET here and has only the vm placeholder, matching its single-field
        // input struct.
        OperationDef operationDef = new OperationDef("list", "/vcenter/vm/{vm}/tags", "GET", null, null);
        operationDef.registerPathVariable("vm", "vm");
        return operationDef;
    }

    /**
     * This field must stay below the three definition fields. If it were moved above them,
     * Arrays.asList would capture their still-null values during class initialisation.
     */
    public static final List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(TagAssociationsDefinitions.__attachDef,
            TagAssociationsDefinitions.__detachDef,
            TagAssociationsDefinitions.__listDef);
}
