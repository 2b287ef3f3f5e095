package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cis.tagging.sessions.session_manager}:
 * the input structure and the result type of each.
 */
public class SessionManagerDefinitions {
    public static final StructType __keepAliveInput = __keepAliveInputInit();
    /**
     * keep_alive and logout return nothing.
     */
    public static final Type __keepAliveOutput = new VoidType();
    public static final StructType __loginInput = __loginInputInit();
    /**
     * login returns a secret type rather than a plain string, so the result is handled as
     * sensitive.
     */
    public static final Type __loginOutput = new SecretType();
    public static final StructType __logoutInput = __logoutInputInit();
    public static final Type __logoutOutput = new VoidType();

    /**
     * None of the three operations takes parameters, so each input struct is empty and has no
     * validators.
     */
    private static StructType __keepAliveInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __loginInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __logoutInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
