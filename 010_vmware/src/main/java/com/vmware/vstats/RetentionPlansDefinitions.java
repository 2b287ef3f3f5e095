/*
 * Holds the type and operation descriptions for the retention plans service. These are the two
 * struct types, an empty input type and a struct output type for get_default, and an operation
 * definition that maps get_default to GET /stats/retentions/default with JSON bodies. The stub
 * reads these static fields when it builds each call.
 */
package com.vmware.vstats;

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
 * The 'retention_plans' package defines types related to retention point
 * configuration
 */
public class RetentionPlansDefinitions {

    public final static StructType maxAgesInfo =
            RetentionPlansTypes.MaxAgesInfo.__initStructType();

    public final static StructType info = RetentionPlansTypes.Info.__initStructType();



    /**
     * Return an overview of the default retention configuration
     */
    public static final StructType __getDefaultInput = __getDefaultInputInit();
    /**
     * A TypeReference that looks up info when resolve is called, instead of copying the field at
     * class initialization.
     */
    public static final Type __getDefaultOutput= new TypeReference<StructType>(){    @Override
            public StructType resolve(){      return com.vmware.vstats.RetentionPlansDefinitions.info;    }

}

;
    public static final OperationDef __getDefaultDef = __getDefaultDefInit();

    private static StructType __getDefaultInputInit() {
        List<ConstraintValidator> constraintValidators = null;
        // No fields are added, so get_default takes no parameters and its input is an empty struct
        // named "operation-input".
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              constraintValidators,
                              false,
                              null,
                              null,
                              null,
                              null);
    };

    private static OperationDef __getDefaultDefInit() {
        OperationDef operationDef = new OperationDef("get_default",
                "/stats/retentions/default",
                "GET",
                "application/json",
                "application/json",
                false);
        return operationDef;

    };

    /**
     * Lists the single operation defined here.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
          __getDefaultDef
      );


}
