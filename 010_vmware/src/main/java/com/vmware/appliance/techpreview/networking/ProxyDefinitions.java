package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.techpreview.networking.proxy}:
 * the input structure and the result type of each.
 */
public class ProxyDefinitions {
    /**
     * Descriptors are built in declaration order when the class loads. Fields that point at
     * another descriptor go through a TypeReference, so reordering these lines does not break
     * them.
     */
    public static final StructType message = messageInit();
    public static final StructType proxyConfig = proxyConfigInit();
    public static final StructType proxyConfigMultiple = proxyConfigMultipleInit();
    public static final StructType proxyConfigTest = proxyConfigTestInit();
    public static final StructType testStatusInfo = testStatusInfoInit();

    private static StructType messageInit() {
        // __property is reused for each field. Each FieldNameDetails is stored under its canonical
        // name right after it is built, pairing the field with its getter and setter names.
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Both fields of a message are optional, so either may be absent.
        __fields.put("message", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The enum field carries its canonical type name and is bound to the Java enum class used
        // for conversion.
        __fields.put("result", new OptionalType(new EnumType("com.vmware.appliance.techpreview.networking.proxy.message_status", com.vmware.appliance.techpreview.networking.ProxyTypes.MessageStatus.class)));
        __property = new StructType.FieldNameDetails("result", "result", "getResult", "setResult");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The structure name must match the canonical name used on the other side; the Java class
        // is the binding target.
        return new StructType("com.vmware.appliance.techpreview.networking.proxy.message", __fields, com.vmware.appliance.techpreview.networking.ProxyTypes.Message.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType proxyConfigInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("protocol", new OptionalType(new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_protocol", com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol.class)));
        __property = new StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("server", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("server", "server", "getServer", "setServer");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // port is the one field not wrapped in OptionalType, so a value is required for it.
        __fields.put("port", new IntegerType());
        __property = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("username", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // password is typed as SecretType, not StringType, which keeps it apart from plain string
        // fields.
        __fields.put("password", new OptionalType(new SecretType()));
        __property = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Field order here follows insertion into the LinkedHashMap: protocol, server, port,
        // username, password.
        return new StructType("com.vmware.appliance.techpreview.networking.proxy.proxy_config", __fields, com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfig.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType proxyConfigMultipleInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // status and configlist are both optional, so an empty result may carry neither.
        __fields.put("status", new OptionalType(new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_status", com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyStatus.class)));
        __property = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // The list as a whole is optional, but its elements are full proxy configs with a required
        // port.
        __fields.put("configlist", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.ProxyDefinitions.proxyConfig; }
            })));
        __property = new StructType.FieldNameDetails("configlist", "configlist", "getConfiglist", "setConfiglist");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.appliance.techpreview.networking.proxy.proxy_config_multiple", __fields, com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigMultiple.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Repeats every proxyConfig field with the same types and adds testhost, so a change to one
     * field list needs the same change in the other.
     */
    private static StructType proxyConfigTestInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("protocol", new OptionalType(new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_protocol", com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyProtocol.class)));
        __property = new StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("server", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("server", "server", "getServer", "setServer");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("port", new IntegerType());
        __property = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("username", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("password", new OptionalType(new SecretType()));
        __property = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // testhost is optional like the other string fields.
        __fields.put("testhost", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("testhost", "testhost", "getTesthost", "setTesthost");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.appliance.techpreview.networking.proxy.proxy_config_test", __fields, com.vmware.appliance.techpreview.networking.ProxyTypes.ProxyConfigTest.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType testStatusInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("status", new OptionalType(new EnumType("com.vmware.appliance.techpreview.networking.proxy.test_status", com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatus.class)));
        __property = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Each entry resolves to the message descriptor, which holds an optional text and an
        // optional status.
        __fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.ProxyDefinitions.message; }
            })));
        __property = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.appliance.techpreview.networking.proxy.test_status_info", __fields, com.vmware.appliance.techpreview.networking.ProxyTypes.TestStatusInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
