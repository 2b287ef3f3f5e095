/*
 * Builds the static vAPI type metadata for the desired-state service's single set operation. The
 * input struct pairs a host identifier with the spec struct, and the output is void. The operation
 * definition places the host in the URL path and the spec in the JSON body of a PUT. The stub
 * reads __setInput and __setOutput each time it builds a call.
 */
package com.vmware.esx.settings.hosts.internal;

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

public class DesiredStateDefinitions {
    public final static StructType hostCredentials =
            DesiredStateTypes.HostCredentials.__initStructType();

    public final static StructType connectionSpec =
            DesiredStateTypes.ConnectionSpec.__initStructType();

    public final static StructType spec =
            DesiredStateTypes.Spec.__initStructType();

    public final static StructType validateResult =
            DesiredStateTypes.ValidateResult.__initStructType();

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The host field is an identifier typed as a HostSystem resource, not a free-form string.
        fields.put("host", new IdType("HostSystem"));
        // The reference reads the spec field only when resolve is called, not while this
        // initializer runs.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return spec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    public final static StructType __setInput =
            __setInputInit();

    public final static Type __setOutput =
            new VoidType();

    private static OperationDef __setDefInit() {
        OperationDef operationDef =
                new OperationDef(
                           "set", "/esx/settings/hosts/{host}/internal/desired-state", "PUT",
                           "application/json", "application/json", false);
        // Binds the input field host to the {host} placeholder in the path template, and the spec
        // field becomes the whole request body.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public final static OperationDef __setDef =
            __setDefInit();

    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __setDef
        );
}
