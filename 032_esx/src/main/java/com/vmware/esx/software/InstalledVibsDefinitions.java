package com.vmware.esx.software;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * The class representing the <code>com.vmware.esx.software.installed_vibs</code>
 * service definition
 */
public class InstalledVibsDefinitions {

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
     * the {@link com.vmware.esx.software.InstalledVibsTypes.FilterSpec} class.
     */
    public static final StructType filterSpec = InstalledVibsTypes.FilterSpec.__initStructType();

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
     * the {@link com.vmware.esx.software.InstalledVibsTypes.VibInfo} class.
     */
    public static final StructType vibInfo = InstalledVibsTypes.VibInfo.__initStructType();

    /**
     * Return the input {@link com.vmware.vapi.bindings.type.StructType}
     * representing the input of the `list` operation.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * Return the output
     * {@link com.vmware.vapi.bindings.type.Type} representing the output of the
     * `list` operation.
     */
    public static final Type __listOutput = new ListType(
            new TypeReference<StructType>() {
                // Resolved lazily, so the output type does not depend on vibInfo having been
                // initialized when this field is created.
                public StructType resolve() {
                    return com.vmware.esx.software.InstalledVibsDefinitions.vibInfo;
                }
            });

    /**
     * Return the {@link com.vmware.vapi.internal.bindings.OperationDef}
     * representing the `list` operation.
     */
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Initialize the input {@link com.vmware.vapi.bindings.type.StructType}
     * representing the input of the list operation.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> customValidators = null;

        // Fields of the StructType
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType, so list may be invoked without setting a filter.
        fields.put("filter",
                new OptionalType(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.esx.software.InstalledVibsDefinitions.filterSpec;
                            }
                        }));
        // Bound to StructValue rather than a generated class. The input stays a generic struct
        // named "operation-input".
        return new StructType("operation-input", fields,
                StructValue.class, customValidators, false, null, null,
                null, null);
    }

    /**
     * {@link com.vmware.vapi.internal.bindings.OperationDef}
     * representing the `list` operation.
     */
    private static OperationDef __listDefInit() {
        // The list operation is sent as an HTTP GET to this path, with JSON as both the request
        // and response media type.
        OperationDef operationDef = new OperationDef(
                "list", "/esx/software/installed-vibs", "GET", "application/json",
                "application/json", false);
        return operationDef;
    }

    /**
     * A list of
     * {@link com.vmware.vapi.internal.bindings.OperationDef}
     * representing all the operations
     */
    public static final List<OperationDef> __operationDefs = Arrays
            .asList(new OperationDef[] { __listDef, });
}
