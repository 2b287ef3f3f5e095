// Stand-in for the API runtime's type converter: binding objects to wire values and back.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.DataValue;

public interface TypeConverter {

    /** What a conversion may need to know about the call it belongs to. */
    class ConversionContext {
        private final ExecutionContext executionContext;

        public ConversionContext(ExecutionContext executionContext) { this.executionContext = executionContext; }

        public ExecutionContext getExecutionContext() { return executionContext; }
    }

    DataValue convertToVapi(Object value, Type type);

    DataValue convertToVapi(Object value, Type type, ConversionContext context);

    <T> T convertToJava(DataValue value, Type type);

    <T> T convertToJava(DataValue value, Type type, ConversionContext context);
}
