// Stand-in for the API runtime's bindings: thrown when a value does not honour its type's constraints.
package com.vmware.vapi.bindings;

import com.vmware.vapi.client.exception.BindingsException;

public class ConstraintViolationException extends BindingsException {
    private static final long serialVersionUID = 1L;

    public ConstraintViolationException(String message) { super(message); }
}
