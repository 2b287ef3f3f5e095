/*
 * Builds the static type metadata for the query operation: struct types for the four data objects,
 * an input struct with two optional fields, an output type that resolves to the result struct, and
 * an OperationDef describing the HTTP binding. The stub reads __queryInput and __queryOutput when
 * it builds its call parameters. Every value here is created once, during class initialization, in
 * declaration order.
 */
package com.vmware.vcenter.internal.tagging.plugin;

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

public class AssociationsDefinitions  {




    /**
     * Structure StructType instance representing the
     * /vcenter/internal/tagging/plugin/associations.Summary data object.
     */
    public static final StructType summary = AssociationsTypes.Summary.__initStructType();
    /**
     * Structure StructType instance representing the
     * /vcenter/internal/tagging/plugin/associations.QuerySpec data object.
     */
    public static final StructType querySpec = AssociationsTypes.QuerySpec.__initStructType();
    /**
     * Structure StructType instance representing the
     * /vcenter/internal/tagging/plugin/associations.IterationSpec data object.
     */
    public static final StructType iterationSpec = AssociationsTypes.IterationSpec.__initStructType();
    /**
     * Structure StructType instance representing the
     * /vcenter/internal/tagging/plugin/associations.Result data object.
     */
    public static final StructType result = AssociationsTypes.Result.__initStructType();








        /**
         * Input definition for /vcenter/internal/tagging/plugin/associations's query
         * operation.
         */
        public static final StructType __queryInput = __queryInputInit();

        /**
         * Both fields are wrapped in OptionalType, so a caller may leave spec or iterate unset;
         * each one points at its struct through a TypeReference that is resolved on demand rather
         * than looked up now.
         */
        private static StructType __queryInputInit() {
            // No constraint validators are supplied for the input struct.
            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("spec",
                new OptionalType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return AssociationsDefinitions.querySpec;
                        }
                    }
                ));
            fields.put("iterate",
                new OptionalType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return AssociationsDefinitions.iterationSpec;
                        }
                    }
                ));

            // The struct is named operation-input, and its values are represented by the generic
            // StructValue class rather than by a binding class.
            return new StructType("operation-input", fields, StructValue.class, validators,
                false, null, null, null, null);
        }
        /**
         * Output definition for /vcenter/internal/tagging/plugin/associations's
         * query operation.
         */
        public static final Type __queryOutput = new TypeReference<StructType>() {
            // Resolution is lazy, so the result field only has to be set by the time a caller asks
            // for the output type, not when this reference is created.
            @Override
            public StructType resolve() {
                return AssociationsDefinitions.result;
            }
        };



        /**
         * __queryDefInit describes the REST binding: a POST to the associations path with
         * action=query in the query string, sending and accepting JSON.
         */
        public static final OperationDef __queryDef = __queryDefInit();
        private static OperationDef __queryDefInit() {
            OperationDef operationDef = new OperationDef("query",
                "/vcenter/internal/tagging/plugin/associations?action=query",
                "POST",
                "application/json",
                "application/json",
                false);
            // Only spec is registered through registerRequestBody; iterate is not registered here.
            operationDef.registerRequestBody("spec");
            return operationDef;
        }

    // List of all operation definitions
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        	__queryDef
    );
}
