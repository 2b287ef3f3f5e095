package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class consists of static factory methods that provide instances
 * of {@link Type} that represent the input and output parameters of the
 * operations that are part of the service. These methods are used internally by the
 * service stub.
 */
public class OspfDefinitions {

    /**
     * Returns the {@link Type} that represents the input parameters of this operation.
     * Returns StructType with following fields
     *   {@link String} tier0_id
     *   {@link String} locale_service_id
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The tier0_id and locale_service_id keys must match the names mapped in __getDefInit and the
     * names the stub uses when it fills this struct. If they differ, a path variable gets no
     * value.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        // The validator list is null, so no cross-field constraint is attached to this input. The
        // shape is checked only against the field types above.
        StructType __type = new StructType("operation-input",
                __fields,
                StructValue.class,
                __validators,
                false, null, null, null, null
        );
        return __type;
    }

    /**
     * Returns the {@link Type} that represents the output parameters of this operation.
     * Returns {@link com.vmware.nsx_policy.model.OspfRoutingConfig}
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // The model struct is looked up only when resolve is called, not while this class's static
        // fields are being initialised.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ospfRoutingConfig;
        }
    };

    /**
     * Returns the {@link OperationDef} that defines the operation
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * The path placeholders use hyphens and the input fields use underscores. The registrations
     * below are the only link between the two, so renaming either side means updating the mapping.
     */
    private static OperationDef __getDefInit() {
        OperationDef __def = new OperationDef(
                "get",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ospf",
                "GET",
                "application/json",
                "application/json",
                true
        );
        __def.registerPathVariable("tier-0-id","tier0_id");
        __def.registerPathVariable("locale-service-id","locale_service_id");
        return __def;
    }

    /**
     * Returns the {@link Type} that represents the input parameters of this operation.
     * Returns StructType with following fields
     *   {@link String} tier0_id
     *   {@link String} locale_service_id
     *   {@link com.vmware.nsx_policy.model.OspfRoutingConfig} ospf_routing_config
     */
    public static final StructType __patchInput = __patchInputInit();

    /**
     * Same as the get input plus the body field. The three keys must match those the stub adds in
     * PatchInvocationImpl.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("ospf_routing_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ospfRoutingConfig;
            }
        });
        StructType __type = new StructType("operation-input",
                __fields,
                StructValue.class,
                __validators,
                false, null, null, null, null
        );
        return __type;
    }

    /**
     * Returns the {@link Type} that represents the output parameters of this operation.
     * Returns {@link com.vmware.nsx_policy.model.OspfRoutingConfig}
     */
    public static final Type __patchOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ospfRoutingConfig;
        }
    };

    /**
     * Returns the {@link OperationDef} that defines the operation
     */
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Same path as get and update. Only the HTTP method and the request body registration differ.
     */
    private static OperationDef __patchDefInit() {
        OperationDef __def = new OperationDef(
                "patch",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ospf",
                "PATCH",
                "application/json",
                "application/json",
                true
        );
        __def.registerPathVariable("tier-0-id","tier0_id");
        __def.registerPathVariable("locale-service-id","locale_service_id");
        // Names the input field serialised as the JSON body. It must equal the key added at line
        // 91, or the config is not sent.
        __def.registerRequestBody("ospf_routing_config");
        return __def;
    }

    /**
     * Returns the {@link Type} that represents the input parameters of this operation.
     * Returns StructType with following fields
     *   {@link String} tier0_id
     *   {@link String} locale_service_id
     *   {@link com.vmware.nsx_policy.model.OspfRoutingConfig} ospf_routing_config
     */
    public static final StructType __updateInput = __updateInputInit();

    /**
     * Same fields as the patch input. The update operation differs only in using PUT.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("tier0_id", new StringType());
        __fields.put("locale_service_id", new StringType());
        __fields.put("ospf_routing_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ospfRoutingConfig;
            }
        });
        StructType __type = new StructType("operation-input",
                __fields,
                StructValue.class,
                __validators,
                false, null, null, null, null
        );
        return __type;
    }

    /**
     * Returns the {@link Type} that represents the output parameters of this operation.
     * Returns {@link com.vmware.nsx_policy.model.OspfRoutingConfig}
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ospfRoutingConfig;
        }
    };

    /**
     * Returns the {@link OperationDef} that defines the operation
     */
    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        OperationDef __def = new OperationDef(
                "update",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/ospf",
                "PUT",
                "application/json",
                "application/json",
                true
        );
        __def.registerPathVariable("tier-0-id","tier0_id");
        __def.registerPathVariable("locale-service-id","locale_service_id");
        // Must equal the key added at line 151.
        __def.registerRequestBody("ospf_routing_config");
        return __def;
    }

    /**
     * Java initialises static fields in textual order, so the three defs above are already built
     * here. Moving this list above them would fill it with nulls. Arrays.asList gives a fixed-size
     * list, so adding or removing entries throws.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
             __getDef,
             __patchDef,
             __updateDef
    );
}
