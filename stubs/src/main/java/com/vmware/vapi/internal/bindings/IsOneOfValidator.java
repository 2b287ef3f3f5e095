// Stand-in for the API runtime's data validation: a string field may only hold one of the listed values.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IsOneOfValidator implements ConstraintValidator {
    private static final long serialVersionUID = 1L;
    private final String fieldName;
    private final List<String> allowed;

    public IsOneOfValidator(String fieldName, String[] allowed) {
        this.fieldName = fieldName;
        this.allowed = Arrays.asList(allowed);
    }

    public List<String> validate(DataValue value) {
        List<String> problems = new ArrayList<>();
        if (value instanceof StructValue && ((StructValue) value).hasField(fieldName)) {
            DataValue v = ((StructValue) value).getField(fieldName);
            if (v instanceof OptionalValue) {
                v = ((OptionalValue) v).getValue();
            }
            if (v instanceof StringValue && !allowed.contains(((StringValue) v).getValue())) {
                problems.add("Field " + fieldName + " is " + ((StringValue) v).getValue() + ", must be one of " + allowed);
            }
        }
        return problems;
    }
}
