// Stand-in for the API runtime's serializer settings: whether output is indented for reading.
package com.vmware.vapi.internal.protocol.common;

public class SerializerConfig {

    private final boolean indent;

    public SerializerConfig(boolean indent) {
        this.indent = indent;
    }

    public boolean isIndent() {
        return indent;
    }
}
