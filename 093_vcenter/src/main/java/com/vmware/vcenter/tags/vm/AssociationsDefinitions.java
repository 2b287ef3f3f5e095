/*
 * Builds, once at class load, the type metadata that the associations stub hands to the vAPI
 * runtime: an input struct type, an output type and an OperationDef for each of add, remove and
 * get. Static fields initialize top to bottom, so status is set before the output references that
 * return it are ever resolved. The stub reads these fields by name, and the field names it passes
 * to addStructField must match the keys put here.
 */
package com.vmware.vcenter.tags.vm;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationsDefinitions {

    /**
     * Shared struct type for Status, built by AssociationsTypes.Status.__initStructType;
     * Status._getType and _getClassType return this same instance.
     */
    public static final StructType status = AssociationsTypes.Status.__initStructType();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        // The keys tag and vms are the names the stub passes to addStructField; vms is declared as
        // a set of VirtualMachine ids.
        fields.put("vms", new SetType(new IdType("VirtualMachine")));
        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    public static final StructType __addInput = __addInputInit();

    /**
     * A lazy reference: resolve returns the status field when the runtime asks for it, instead of
     * capturing a value while the class is still initializing.
     */
    public static final Type __addOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return status;
        }
    };

    private static OperationDef __addDefInit() {
        // Remove uses the same path and verb, so the action query value is what tells the two apart.
        OperationDef operationDef = new OperationDef("add", "/vcenter/tags/vm/{tag}/associations?action=add", "POST", null, null);
        // Binds the input field tag into the {tag} placeholder, so a tag id t yields
        // /vcenter/tags/vm/t/associations?action=add.
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }
    public static final OperationDef __addDef = __addDefInit();

    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // Same two fields as the add input; only the operation definition below differs.
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        fields.put("vms", new SetType(new IdType("VirtualMachine")));
        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    public static final StructType __removeInput = __removeInputInit();

    public static final Type __removeOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return status;
        }
    };

    private static OperationDef __removeDefInit() {
        OperationDef operationDef = new OperationDef("remove", "/vcenter/tags/vm/{tag}/associations?action=remove", "POST", null, null);
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }
    public static final OperationDef __removeDef = __removeDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        return new StructType("operation-input", fields, StructValue.class,
            validators, false, null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();

    /**
     * get answers with a bare set of VirtualMachine ids rather than a struct, so the type is built
     * directly instead of through a TypeReference.
     */
    public static final Type __getOutput = new SetType(new IdType("VirtualMachine"));

    private static OperationDef __getDefInit() {
        // GET with no action query; tag is the only input and travels in the path.
        OperationDef operationDef = new OperationDef("get", "/vcenter/tags/vm/{tag}/associations", "GET", null, null);
        operationDef.registerPathVariable("tag", "tag");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * All three definitions in one fixed-size list, since Arrays.asList cannot grow or shrink.
     */
    public static final List<OperationDef> __operationDefs = 
        Arrays.asList(__addDef, __removeDef, __getDef);
}
