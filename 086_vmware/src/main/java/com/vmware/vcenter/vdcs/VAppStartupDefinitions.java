/*
 * Holds the static type descriptions that the vApp start-up API interface uses: one input struct
 * and one output type per operation. Each input struct is named operation-input and maps wire
 * field names to types: a VirtualMachine or VirtualApp identifier, plus a startup struct for the
 * updates. The get outputs resolve lazily to StructDefinitions.VAppStartupModel, and the update
 * outputs are VoidType.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VAppStartupDefinitions {

    /**
     * The input structs are built by the private Init methods during class initialization. Those
     * methods read no other field of this class, so the declaration order here does not matter.
     */
    public static final StructType __getByVmInput = __getByVmInputInit();
    /**
     * A TypeReference, so the model struct is looked up only when resolve() is called.
     */
    public static final Type __getByVmOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.VAppStartupModel;
            }
    };
    public static final StructType __updateByVmInput = __updateByVmInputInit();
    /**
     * Updates return no value; the API interface pairs this type with an AsyncContextImpl<Void>.
     */
    public static final Type __updateByVmOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.VAppStartupModel;
            }
    };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __getByVmInputInit() {
        // None of the four input structs attaches constraint validators.
        List<ConstraintValidator> _constraint = null;
        Map<String, Type> _fieldMap = new HashMap<String, Type>();
        // vm_id is an identifier of the VirtualMachine resource type; doInvoke reads it back as a
        // String.
        _fieldMap.put("vm_id", new IdType("VirtualMachine"));
        return new StructType("operation-input", _fieldMap,
                StructValue.class, _constraint, false, null, null);
    }
    private static StructType __updateByVmInputInit() {
        List<ConstraintValidator> _constraint = null;
        Map<String, Type> _fieldMap = new HashMap<String, Type>();
        _fieldMap.put("vm_id", new IdType("VirtualMachine"));
        // startup is a TypeReference, so the model struct is fetched from StructDefinitions on
        // demand rather than when this class initializes.
        _fieldMap.put("startup", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.VAppStartupModel;
                }
        });
        return new StructType("operation-input", _fieldMap,
                StructValue.class, _constraint, false, null, null);
    }
    private static StructType __getInputInit() {
        List<ConstraintValidator> _constraint = null;
        Map<String, Type> _fieldMap = new HashMap<String, Type>();
        // get and update are keyed by a VirtualApp identifier instead of a VM one.
        _fieldMap.put("v_app_id", new IdType("VirtualApp"));
        return new StructType("operation-input", _fieldMap,
                StructValue.class, _constraint, false, null, null);
    }
    private static StructType __updateInputInit() {
        List<ConstraintValidator> _constraint = null;
        Map<String, Type> _fieldMap = new HashMap<String, Type>();
        _fieldMap.put("v_app_id", new IdType("VirtualApp"));
        _fieldMap.put("startup", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.VAppStartupModel;
                }
        });
        return new StructType("operation-input", _fieldMap,
                StructValue.class, _constraint, false, null, null);
    }


}
