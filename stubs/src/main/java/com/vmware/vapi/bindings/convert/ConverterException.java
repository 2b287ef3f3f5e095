// Stand-in for the API runtime's binding conversion error: a value that cannot be converted between its wire form and a binding type.
package com.vmware.vapi.bindings.convert;

import com.vmware.vapi.client.exception.BindingsException;

public class ConverterException extends BindingsException {
    private static final long serialVersionUID = 1L;

    public ConverterException(String message) { super(message); }

    public ConverterException(String message, Throwable cause) { super(message, cause); }
}
