/*
 * Holds the static type and REST metadata for the replicated check call. It defines an input
 * struct with one field, spec, that points lazily to the replicated spec type, and an output
 * reference to the check info type. It also defines an operation that maps the call to a POST with
 * JSON in both directions. ReplicatedStub reads the input and output types from here when it
 * builds each invocation's parameters.
 */
package com.vmware.vcenter.deployment.install.psc;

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

public class ReplicatedDefinitions {

    private static StructType __checkInputInit() {
        List<ConstraintValidator> __constraintValidators = null;
        Map<String, Type> __nameToTypeMap = new HashMap<String, Type>();
        // The field type is a TypeReference rather than the struct itself, so the spec definition
        // is fetched only when resolve runs, not while this class initializes.
        __nameToTypeMap.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.deployment.StructDefinitions.replicatedPscSpec;
            }
        });
        return new StructType("operation-input", __nameToTypeMap, StructValue.class, __constraintValidators, false, null, null, null, null);
    }
    public static final StructType __checkInput = __checkInputInit();
    /**
     * The output type is a lazy reference too, resolving to the check info struct when asked.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.deployment.StructDefinitions.checkInfo;
            }
        };

    private static OperationDef __checkDefInit() {
        OperationDef __checkDef = new OperationDef(
                "check",
                "/vcenter/deployment/install/psc/replicated?action=check",
                "POST",
                "application/json",
                "application/json",
                false);
        // Names spec as the parameter carried in the request body of the POST.
        __checkDef.registerRequestBody("spec");
        return __checkDef;
    }
    public static final OperationDef __checkDef = __checkDefInit();

    /**
     * Static fields are set in textual order, so __checkDef must stay above this line; moving it
     * below would put null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__checkDef);
}
