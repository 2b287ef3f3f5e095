// Stand-in for the API runtime's binding type descriptors: an error structure (ApiError subclass, wire: ErrorValue).
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.List;
import java.util.Map;

public class ErrorType extends StructType {
    private static final long serialVersionUID = 1L;

    public ErrorType(String name, Map<String, Type> fields, Class<?> bindingClass,
            Map<String, FieldNameDetails> fieldNameDetails) {
        super(name, fields, bindingClass, null, false, null, fieldNameDetails);
    }

    public ErrorType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean model, Object fieldConstraints,
            Map<String, FieldNameDetails> fieldNameDetails) {
        super(name, fields, bindingClass, validators, model, fieldConstraints, fieldNameDetails);
    }

    public ErrorType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean model, Object fieldConstraints,
            Map<String, FieldNameDetails> fieldNameDetails, Object discriminator,
            String discriminatorValue) {
        super(name, fields, bindingClass, validators, model, fieldConstraints, fieldNameDetails,
                discriminator, discriminatorValue);
    }

    public String toString() { return "Error " + getName(); }
}
