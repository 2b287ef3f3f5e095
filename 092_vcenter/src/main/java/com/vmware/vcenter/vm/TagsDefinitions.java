/*
 * Builds the vAPI type metadata for the VM tags service: the status structure, an input structure
 * and an output type for each operation, and an HTTP operation definition for each of add, remove
 * and get. All members are static finals set during class initialization in declaration order.
 * TagsTypes.Status and TagsSyncApiInterface read them, and __operationDefs gathers the three
 * definitions last.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition classes for tags.
 */
public class TagsDefinitions {

    /**
     * Shared result structure for add and remove; TagsTypes.Status returns it from _getType and
     * _getClassType.
     */
    public static final StructType status = statusInit();

    private static StructType statusInit() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps declaration order, so success comes before error_messages in the
        // type; the name map needs no order because it is looked up by canonical name.
        Map<String, Type> statusFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> statusFieldNames =
            new HashMap<String, StructType.FieldNameDetails>();
        statusFields.put("success", new BooleanType());
        // Maps the wire name to the Java property and accessor names, which must stay in step with
        // the getters and setters on TagsTypes.Status.
        nameDetails = new StructType.FieldNameDetails(
            "success", "success", "getSuccess", "setSuccess");
        statusFieldNames.put(nameDetails.getCanonicalName(), nameDetails);

        // A list of localizable messages; the element type comes from resolve() rather than being
        // read here, so the standard message definition is looked up only when the list type asks
        // for it.
        statusFields.put("error_messages", new ListType(
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                }));
        nameDetails = new StructType.FieldNameDetails(
            "error_messages", "errorMessages", "getErrorMessages", "setErrorMessages");
        statusFieldNames.put(nameDetails.getCanonicalName(), nameDetails);

        // Binds the canonical name com.vmware.vcenter.vm.tags.status to TagsTypes.Status;
        // validators is null, so no extra constraint checks are attached.
        return new StructType("com.vmware.vcenter.vm.tags.status", statusFields, TagsTypes.Status.class,
                validators, false, null, statusFieldNames, null, null);
    }

    public static final StructType __addInput = __addInputInit();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;

        // Input fields are the VM id, which also fills the {vm} path placeholder, and a set of tag
        // ids, so the same tag id cannot appear twice.
        Map<String, Type> inputFields = new HashMap<String, Type>();
        inputFields.put("vm", new IdType("VirtualMachine"));
        inputFields.put("tags", new SetType(new IdType("com.vmware.cis.tagging.Tag:VirtualMachine")));

        return new StructType("operation-input", inputFields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Wraps status in a reference, so the output type is obtained from resolve() when it is used
     * rather than captured during initialization.
     */
    public static final Type __addOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return status;
        }
    };

    public static final OperationDef __addDef = __addDefInit();

    private static OperationDef __addDefInit() {

        // add and remove share this path and the POST method, so the action query value tells
        // them apart.
        OperationDef opDef = new OperationDef(
                "add", "/vcenter/vm/{vm}/tags?action=add", "POST", null,
                null);

        // Binds the input field vm to the {vm} path segment, so a vm of vm-7 yields
        // /vcenter/vm/vm-7/tags?action=add.
        opDef.registerPathVariable("vm", "vm");

        return opDef;
    }

    public static final StructType __removeInput = __removeInputInit();

    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;

        // Same shape as the add input: a VM id and a set of tag ids.
        Map<String, Type> inputFields = new HashMap<String, Type>();
        inputFields.put("vm", new IdType("VirtualMachine"));
        inputFields.put("tags", new SetType(new IdType("com.vmware.cis.tagging.Tag:VirtualMachine")));

        return new StructType("operation-input", inputFields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __removeOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return status;
        }
    };

    public static final OperationDef __removeDef = __removeDefInit();

    private static OperationDef __removeDefInit() {

        OperationDef opDef = new OperationDef(
                "remove", "/vcenter/vm/{vm}/tags?action=remove", "POST", null,
                null);

        // Same binding as add; only the action value differs.
        opDef.registerPathVariable("vm", "vm");

        return opDef;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        // get needs only the VM id, which comes from the path.
        Map<String, Type> inputFields = new HashMap<String, Type>();
        inputFields.put("vm", new IdType("VirtualMachine"));

        return new StructType("operation-input", inputFields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Unlike add and remove, get returns the set of tag ids directly instead of the status
     * structure, so no reference is needed.
     */
    public static final Type __getOutput = new SetType(new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {

        OperationDef opDef = new OperationDef(
                "get", "/vcenter/vm/{vm}/tags", "GET", null,
                null);

        opDef.registerPathVariable("vm", "vm");

        return opDef;
    }


    /**
     * Fixed-size list of the three operation definitions in the order add, remove, get.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __addDef, __removeDef, __getDef);
}
