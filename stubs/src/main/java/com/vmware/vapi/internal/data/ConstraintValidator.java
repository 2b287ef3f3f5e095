// Stand-in for the API runtime's data validation: a cross-field constraint of a structure.
package com.vmware.vapi.internal.data;

import com.vmware.vapi.data.DataValue;

import java.util.List;

public interface ConstraintValidator extends java.io.Serializable {
    /** The problems found in the value; empty when it honours the constraint. */
    List<String> validate(DataValue value);
}
