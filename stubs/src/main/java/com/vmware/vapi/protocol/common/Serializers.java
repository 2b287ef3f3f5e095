// Stand-in for the API runtime's serializers: hands out the JSON form of wire values (both directions).
package com.vmware.vapi.protocol.common;

import com.vmware.vapi.protocol.common.json.JsonRpcDeserializer;
import com.vmware.vapi.protocol.common.json.JsonRpcSerializer;

public final class Serializers {
    private Serializers() { }

    public static JsonRpcSerializer newJsonRpcSerializer() { return new JsonRpcSerializer(); }

    public static JsonRpcDeserializer newJsonRpcDeserializer() { return new JsonRpcDeserializer(); }
}
