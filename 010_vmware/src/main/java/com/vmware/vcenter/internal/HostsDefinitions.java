/*
 * Builds the type descriptions and REST mapping for the single move_to_standalone operation once,
 * at class load, and HostsStub reads them when it assembles requests. Static fields initialise in
 * textual order, so moveToStandaloneSpec is set before the input type and operation definition
 * that refer to it.
 */
package com.vmware.vcenter.internal;

import com.vmware.vapi.bindings.type.IdType;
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

public class HostsDefinitions {

        public static final StructType vmsTrackingSpec = HostsTypes.VmsTrackingSpec.__initStructType();


        public static final StructType moveToStandaloneSpec = HostsTypes.MoveToStandaloneSpec.__initStructType();


        public static final StructType __moveToStandaloneInput = __moveToStandaloneInputInit();

        private static StructType __moveToStandaloneInputInit() {
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new HashMap<String, Type>();
            __fields.put("host", new IdType("HostSystem"));
            // The TypeReference looks up the spec type only when resolve is called, instead of
            // capturing the field's value at this point.
            __fields.put("move_to_standalone_spec", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return moveToStandaloneSpec;
                }
            });
            // The fields sit in a HashMap, so their order is not kept, and the input is carried as
            // a plain StructValue.
            return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
        }

        public static final Type __moveToStandaloneOutput = new VoidType();

        public static final OperationDef __moveToStandaloneDef = __moveToStandaloneDefInit();

        private static OperationDef __moveToStandaloneDefInit() {
            // Maps the call to a POST on the hosts path with JSON in and out; the host argument
            // fills the {host} path segment and the spec is sent as the request body.
            OperationDef __operationDef = new OperationDef("move_to_standalone", "/vcenter/internal/hosts/{host}?action=move-to-standalone", "POST", "application/json", "application/json", false);
            __operationDef.registerPathVariable("host", "host");
            __operationDef.registerRequestBody("move_to_standalone_spec");
            return __operationDef;
        }

        public static final List<OperationDef> __operationDefs = Arrays.asList(
                __moveToStandaloneDef);

}
