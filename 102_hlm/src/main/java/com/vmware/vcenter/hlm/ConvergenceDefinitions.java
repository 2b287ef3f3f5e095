/*
 * Static type metadata for the convergence service: the struct types of its two info records and
 * the input shape of its one operation, an optional string named hostname. It also holds a lazily
 * resolved reference to the reply type and the operation's definition, with name, path and GET
 * method, collected in __operationDefs.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

/**
 * @exclude
 */
public class ConvergenceDefinitions {

    public static final StructType serviceConvergenceInfo = com.vmware.vcenter.hlm.ConvergenceTypes.ServiceConvergenceInfo.__initStructType();

    public static final StructType convergenceInfo = com.vmware.vcenter.hlm.ConvergenceTypes.ConvergenceInfo.__initStructType();

    public static final StructType __convergeInput = __convergeInputInit();
    private static StructType __convergeInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // OptionalType lets hostname be left unset, so a null hostname passed by ConvergenceStub
        // fits this shape.
        __fields.put("hostname", new OptionalType(new StringType()));

        StructValue __defaultValue = null;
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, __defaultValue);
    }

    /**
     * Resolved only when resolve() runs, so reading this field does not itself touch
     * convergenceInfo.
     */
    public static final Type __convergeOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return convergenceInfo;
        }
     };

    public static final OperationDef __convergeDef = __convergeDefInit();
    private static OperationDef __convergeDefInit() {
        OperationDef __operationDef = new OperationDef(
            "converge",
            "/vcenter/hlm/convergence",
            "GET",
            null,
            null);
        return __operationDef;

    }
    /**
     * Holds the single converge definition.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
        __convergeDef,
        });


}
