/*
 * Supplies Gson with a new StructValue whenever fetchPersonalityFromDir's parser must instantiate
 * a DataValue field.
 */
package com.vmware.evo.sddc.lcm.file.personality;

import com.google.gson.InstanceCreator;
import com.vmware.vapi.data.StructValue;

import java.lang.reflect.Type;

class StructValueCreator implements InstanceCreator<StructValue> {
    @Override
    public StructValue createInstance(Type type) {
        return new StructValue("");
    }
}
