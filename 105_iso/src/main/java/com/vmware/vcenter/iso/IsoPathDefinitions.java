/*
 * Holds the vAPI type descriptions for get_datastore_path: an input struct with one identifier
 * field, and a plain string output. Both are built once during class initialization and are read
 * by the async and sync interfaces.
 */
package com.vmware.vcenter.iso;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsoPathDefinitions{

    public final static StructType __getDatastorePathInput = __getDatastorePathInputInit();
    public final static Type __getDatastorePathOutput = new StringType();

    @SuppressWarnings("unchecked")
    private static StructType __getDatastorePathInputInit() {
        List<ConstraintValidator> validators = null ;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The IdType names com.vmware.content.library.Item as the resource type that
        // library_item_id refers to.
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
