/*
 * Declares the wire types of the datastore ticket create operation: the create_spec and
 * create_result structs, the operation input holding a list of specs, and the output map from
 * datastore id to result. Both interface classes pass __createInput and __createOutput to their
 * method skeletons and extractors. create_result's ticket field points at the shared ticket struct
 * in the nfc package. Cross-references go through TypeReference, so a referenced constant is read
 * only when resolve() is called, not while these static fields are being initialized.
 */
package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatastoreDefinitions {
    
    /**
     * Static fields initialize in textual order. The lazy TypeReference lookups below keep
     * __createInput and __createOutput from depending on that order.
     */
    public static final StructType createSpec = createSpecInit();
    public static final StructType createResult = createResultInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * Keys are Datastore ids carried as Strings and values are create_result structs, matching the
     * Map<String, CreateResult> that both provider interfaces deal in.
     */
    public static final Type __createOutput = new MapType(new IdType("Datastore"), new TypeReference<StructType>() { @Override
                                                                                                                    public StructType
                                                                                                                            resolve() {
                                                                                                                        return createResult;
                                                                                                                    }});
    
    private static StructType createSpecInit() {
        StructType.FieldNameDetails fnd = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> definition1 = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> definition2 = new HashMap<String, StructType.FieldNameDetails>();
        definition1.put("datastore", new IdType("Datastore"));
        fnd = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        definition2.put(fnd.getCanonicalName(), fnd);
        // hosts is optional, so a spec may carry only a datastore id, or that id plus a set of
        // HostSystem ids; being a set, it holds no duplicates.
        definition1.put("hosts", new OptionalType(new SetType(new IdType("HostSystem"))));
        fnd = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        definition2.put(fnd.getCanonicalName(), fnd);
        return new StructType("com.vmware.vcenter.files.nfc.tickets.datastore.create_spec", definition1, DatastoreTypes.CreateSpec.class, validators, false, null, definition2, null, null);
    }
    
    private static StructType createResultInit() {
        StructType.FieldNameDetails fnd = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> definition1 = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> definition2 = new HashMap<String, StructType.FieldNameDetails>();
        definition1.put("host", new IdType("HostSystem"));
        fnd = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        definition2.put(fnd.getCanonicalName(), fnd);
        // The ticket field resolves to com.vmware.vcenter.files.nfc.StructDefinitions.ticket only
        // when resolve() runs. That class's static initializer therefore runs then, at the latest,
        // rather than being required by this initializer.
        definition1.put("ticket", new TypeReference<StructType>() { @Override
                                                                    public StructType
                                                                            resolve() {
                                                                        return com.vmware.vcenter.files.nfc.StructDefinitions.ticket;
                                                                    }});
        fnd = new StructType.FieldNameDetails("ticket", "ticket", "getTicket", "setTicket");
        definition2.put(fnd.getCanonicalName(), fnd);
        return new StructType("com.vmware.vcenter.files.nfc.tickets.datastore.create_result", definition1, DatastoreTypes.CreateResult.class, validators, false, null, definition2, null, null);
    }
    
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // A plain HashMap suffices for the single specs field. Unlike the two binding structs, the
        // input struct is bound to StructValue.class and passes null for field-name details.
        Map<String, Type> definition = new HashMap<String, Type>();
        definition.put("specs", new ListType(new TypeReference<StructType>() { @Override
                                                                               public StructType resolve() {
                                                                                   return createSpec;
                                                                               }}));
        return new StructType("operation-input", definition, StructValue.class, validators, false, null, null, null, null);
    }
    
}
