/*
 * Builds, once at class load, the StructType that describes the four-field ticket struct and binds
 * it to Ticket. Ticket and DatastoreDefinitions read it through the ticket constant.
 */
package com.vmware.vcenter.files.nfc;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {
    
    /**
     * Initialized eagerly when the class loads. Ticket._getType, Ticket._getClassType and the
     * create_result struct's ticket field all resolve to this one shared instance.
     */
    public static final StructType ticket = ticketInit();
    
    private static StructType ticketInit() {
        StructType.FieldNameDetails fnd = null;
        List<ConstraintValidator> validators = null;
        // definition1 is a LinkedHashMap, so the fields keep their declared order: host, port,
        // ssl_thumbprint, identifier. definition2 maps each wire name to its Java field, getter
        // and setter names, for example ssl_thumbprint to sslThumbprint, getSslThumbprint and
        // setSslThumbprint.
        Map<String, Type> definition1 = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> definition2 = new HashMap<String, StructType.FieldNameDetails>();
        definition1.put("host", new StringType());
        fnd = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        definition2.put(fnd.getCanonicalName(), fnd);
        definition1.put("port", new IntegerType());
        fnd = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        definition2.put(fnd.getCanonicalName(), fnd);
        definition1.put("ssl_thumbprint", new StringType());
        fnd = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        definition2.put(fnd.getCanonicalName(), fnd);
        // identifier is typed SecretType, which matches the char[] field in Ticket rather than a
        // String.
        definition1.put("identifier", new SecretType());
        fnd = new StructType.FieldNameDetails("identifier", "identifier", "getIdentifier", "setIdentifier");
        definition2.put(fnd.getCanonicalName(), fnd);
        return new StructType("com.vmware.vcenter.files.nfc.ticket", definition1, Ticket.class, validators, false, null, definition2, null, null);
    }
    
}
