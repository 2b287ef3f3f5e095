package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type metadata shared by the synchronous and asynchronous image bindings: mount takes a library
 * item and a virtual machine and answers the identifier of the CD-ROM device; unmount takes the
 * virtual machine and that device.
 */
public class ImageDefinitions{

    public final static StructType __mountInput = __mountInputInit();
    /**
     * The answer is the CD-ROM device identifier that unmount later takes as cdrom.
     */
    public final static Type __mountOutput = new IdType();
    public final static StructType __unmountInput = __unmountInputInit();
    /**
     * Unmount returns no value.
     */
    public final static Type __unmountOutput = new VoidType();

    private static StructType __mountInputInit() {
        List<ConstraintValidator> validators = null;
        // A HashMap is used here, unlike the inventory inputs, so the field iteration order is not
        // fixed.
        Map<String, Type> fields = new HashMap<String, Type>();
        // Only library_item is tied to a resource type. vm here, and vm and cdrom in unmount, are
        // plain identifiers.
        fields.put("library_item", new IdType("com.vmware.content.library.Item"));
        fields.put("vm", new IdType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __unmountInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new IdType());
        fields.put("cdrom", new IdType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
