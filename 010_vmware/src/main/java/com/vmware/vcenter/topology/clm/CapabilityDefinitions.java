package com.vmware.vcenter.topology.clm;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type descriptors of the capability service: its structure and the input and output of each operation,
 * as CapabilityStub reads them. No file of the tree gives the operations' REST paths, so there are no
 * operation definitions.
 */
public class CapabilityDefinitions {

    /**
     * __getOutput and the spec field of __setInput hand back this descriptor only when their
     * references are resolved, not when they are built.
     */
    public static final StructType configSpec = CapabilityTypes.ConfigSpec.__initStructType();

    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return configSpec;
        }
    };

    public static final StructType __setInput = __setInputInit();

    /**
     * set returns no value.
     */
    public static final Type __setOutput = new VoidType();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // get takes no parameters, so its input structure has no fields.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // set takes one parameter, spec, described by configSpec.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return configSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
