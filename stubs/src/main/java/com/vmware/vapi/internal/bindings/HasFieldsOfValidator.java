// Stand-in for the API runtime's data validation: a dynamic structure must carry the fields of a given structure type.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.ArrayList;
import java.util.List;

public class HasFieldsOfValidator implements ConstraintValidator {
    private static final long serialVersionUID = 1L;
    private final TypeReference<StructType> typeReference;

    public HasFieldsOfValidator(TypeReference<StructType> typeReference) { this.typeReference = typeReference; }

    public List<String> validate(DataValue value) {
        List<String> problems = new ArrayList<>();
        if (value instanceof StructValue) {
            typeReference.resolve().collectProblems((StructValue) value, problems);
        }
        return problems;
    }
}
