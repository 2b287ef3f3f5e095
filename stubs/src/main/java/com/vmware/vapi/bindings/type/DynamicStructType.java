// Stand-in for the API runtime's binding type descriptors: a structure of any type (StructValue, or a Structure binding converted to one), with optional constraints.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.List;

public class DynamicStructType implements Type {
    private static final long serialVersionUID = 1L;
    private final List<ConstraintValidator> validators;

    public DynamicStructType() { this(null); }

    public DynamicStructType(List<ConstraintValidator> validators) {
        this.validators = validators == null ? Collections.<ConstraintValidator>emptyList() : validators;
    }

    public List<ConstraintValidator> getValidators() { return validators; }
    public String toString() { return "DynamicStructure"; }
}
