/*
 * Static, read-only descriptions of the seven Ssh operations. For each operation there is an input
 * struct type, an output type, and an OperationDef giving the REST path, HTTP method and content
 * types. Each group of three fields is built by private init methods as the class loads, top to
 * bottom, and __operationDefs collects the seven OperationDefs at the end. Output types and
 * struct-valued input fields are TypeReferences into com.vmware.nsx.model.StructDefinitions,
 * resolved only when resolve() is called. Operations that carry a body name their input field with
 * registerRequestBody.
 */
package com.vmware.nsx.node.services;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation definitions for the Ssh service.
 */
public class SshDefinitions {

    // Definitions for operation clearBanner
    public static final StructType __clearBannerInput = __clearBannerInputInit();
    /**
     * clearBanner returns nothing, so its output is a VoidType instance rather than a struct
     * reference.
     */
    public static final Type __clearBannerOutput = new VoidType();
    public static final OperationDef __clearBannerDef = __clearBannerDefInit();

    /**
     * An empty fields map means the operation takes no input fields. The same empty-input shape
     * recurs for get, restart, start and stop.
     */
    private static StructType __clearBannerInputInit() {
        // No validators are attached; null is passed straight to StructType.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __clearBannerDefInit() {
        // Clearing the banner is sent as POST on the service path, with the action named in the
        // query string.
        OperationDef operationDef = new OperationDef("clear_banner",
                "/api/v1/node/services/ssh?action=clear_banner", "POST", "application/json",
                "application/json", true);
        return operationDef;
    }

    // Definitions for operation get
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolution is deferred through an anonymous TypeReference, so the model struct is read only
     * when a caller resolves it, not while this class initialises.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
        }};
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get and update share the bare path /api/v1/node/services/ssh and differ only by HTTP method,
     * GET versus PUT; every other operation adds an action query value.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/api/v1/node/services/ssh", "GET", "application/json",
                "application/json", true);
        return operationDef;
    }

    // Definitions for operation removeHostFingerprint
    public static final StructType __removeHostFingerprintInput = __removeHostFingerprintInputInit();
    /**
     * removeHostFingerprint returns nothing, so its output is a VoidType instance, like
     * clearBanner's.
     */
    public static final Type __removeHostFingerprintOutput = new VoidType();
    public static final OperationDef __removeHostFingerprintDef = __removeHostFingerprintDefInit();

    private static StructType __removeHostFingerprintInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key known_host_parameter is the same string registered as the request body in
        // __removeHostFingerprintDefInit, so the two must be changed together.
        fields.put("known_host_parameter", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.knownHostParameter;
            }});

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __removeHostFingerprintDefInit() {
        OperationDef operationDef = new OperationDef("remove_host_fingerprint",
                "/api/v1/node/services/ssh?action=remove_host_fingerprint", "POST", "application/json",
                "application/json", true);
        // Names the input field sent as the body. This is the only one of the five POST actions
        // that registers a body; the other four have empty inputs.
        operationDef.registerRequestBody("known_host_parameter");
        return operationDef;
    }

    // Definitions for operation restart
    public static final StructType __restartInput = __restartInputInit();
    /**
     * restart, start and stop each report a NodeServiceStatusProperties, each through its own
     * TypeReference instance.
     */
    public static final Type __restartOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }};
    public static final OperationDef __restartDef = __restartDefInit();

    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The service-control actions are all POSTs to the same path, told apart only by the action
     * query value: restart here, start and stop below.
     */
    private static OperationDef __restartDefInit() {
        OperationDef operationDef = new OperationDef("restart",
                "/api/v1/node/services/ssh?action=restart", "POST", "application/json",
                "application/json", true);
        return operationDef;
    }

    // Definitions for operation start
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }};
    public static final OperationDef __startDef = __startDefInit();

    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __startDefInit() {
        OperationDef operationDef = new OperationDef("start",
                "/api/v1/node/services/ssh?action=start", "POST", "application/json",
                "application/json", true);
        return operationDef;
    }

    // Definitions for operation stop
    public static final StructType __stopInput = __stopInputInit();
    public static final Type __stopOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }};
    public static final OperationDef __stopDef = __stopDefInit();

    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __stopDefInit() {
        OperationDef operationDef = new OperationDef("stop",
                "/api/v1/node/services/ssh?action=stop", "POST", "application/json",
                "application/json", true);
        return operationDef;
    }

    // Definitions for operation update
    public static final StructType __updateInput = __updateInputInit();
    /**
     * update returns the same struct type it takes as input, nodeSshServiceProperties.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
        }};
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key node_ssh_service_properties must stay equal to the body name registered in
        // __updateDefInit.
        fields.put("node_ssh_service_properties", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodeSshServiceProperties;
            }});

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/api/v1/node/services/ssh", "PUT", "application/json",
                "application/json", true);
        // The only body sent with PUT; the full properties struct from the input goes in the
        // request body.
        operationDef.registerRequestBody("node_ssh_service_properties");
        return operationDef;
    }

    /**
     * Built last because static fields initialise in source order; placed above the Def fields,
     * this list would capture nulls. Arrays.asList gives a fixed-size list, so adding or removing
     * entries later throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __clearBannerDef,
            __getDef,
            __removeHostFingerprintDef,
            __restartDef,
            __startDef,
            __stopDef,
            __updateDef
    );
}
