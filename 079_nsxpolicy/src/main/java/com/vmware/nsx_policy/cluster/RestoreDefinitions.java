/*
 * Describes the five cluster-restore operations (advance, cancel, retry, start, suspend) as static
 * metadata for the stub. Each operation gets an input struct type listing its parameters, an
 * output type resolving to the cluster restore status struct, and an OperationDef giving its REST
 * path and HTTP method. All fields are built once during class initialization, top to bottom, and
 * the five OperationDef values are then gathered into __operationDefs.
 */
package com.vmware.nsx_policy.cluster;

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
 *  Contains definitions for operations in Restore.
 */
public class RestoreDefinitions {
    
    
    
            /**
             * Built by calling the init method below during static initialization; the advance
             * stub uses it both as the declared input type and as the type of its struct builder.
             */
            public static final StructType __advanceInput = __advanceInputInit();
            /**
             * A reference rather than the struct itself: the model definition is read only when
             * resolve() is called, not while this class initializes.
             */
            public static final Type __advanceOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.clusterRestoreStatus;
                }
            };
            public static final OperationDef __advanceDef = __advanceDefInit();

    /**
     * Cancel takes no arguments, so its input type has an empty field map.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.clusterRestoreStatus;
        }
    };
    public static final OperationDef __cancelDef = __cancelDefInit();

    public static final StructType __retryInput = __retryInputInit();
    public static final Type __retryOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.clusterRestoreStatus;
        }
    };
    public static final OperationDef __retryDef = __retryDefInit();

            public static final StructType __startInput = __startInputInit();
            public static final Type __startOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.clusterRestoreStatus;
                }
            };
            public static final OperationDef __startDef = __startDefInit();

    public static final StructType __suspendInput = __suspendInputInit();
    public static final Type __suspendOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.clusterRestoreStatus;
        }
    };
    public static final OperationDef __suspendDef = __suspendDefInit();


    
            /**
             * Declares one struct-valued field. Its key must be spelled the same as the field name
             * the stub adds and the name registered as the request body below, so all three stay
             * in step.
             */
            private static StructType __advanceInputInit() {
                // Null means no cross-field validators are attached to this input type.
                List<ConstraintValidator> fieldValidators = null;

                Map<String, Type> values = new HashMap<>();
                values.put("advance_cluster_restore_request",
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.nsx_policy.model.StructDefinitions.advanceClusterRestoreRequest;
                                }
                            });
                // Named operation-input like every other input here; only the field map tells them
                // apart.
                return new StructType(
                        "operation-input",
                        values, StructValue.class, fieldValidators, false, null,
                        null, null, null);
            }

            /**
             * Maps advance to a POST on the restore endpoint, with the action picked by the query
             * parameter; cancel, retry, start and suspend use the same path with their own action
             * value.
             */
            private static OperationDef __advanceDefInit() {
                OperationDef operationDef = new OperationDef("advance",
                        "/policy/api/v1/cluster/restore?action=advance",
                        "POST", "application/json", "application/json",
                        true);

                // Names the input field whose value is sent as the JSON request body.
                operationDef.registerRequestBody("advance_cluster_restore_request");

                return operationDef;
            }

    private static StructType __cancelInputInit() {
        List<ConstraintValidator> fieldValidators = null;

        Map<String, Type> values = new HashMap<>();
        return new StructType(
                "operation-input",
                values, StructValue.class, fieldValidators, false, null,
                null, null, null);
    }

    /**
     * No request body is registered because the cancel input declares no fields.
     */
    private static OperationDef __cancelDefInit() {
        OperationDef operationDef = new OperationDef("cancel",
                "/policy/api/v1/cluster/restore?action=cancel",
                "POST", "application/json", "application/json",
                true);



        return operationDef;
    }

    private static StructType __retryInputInit() {
        List<ConstraintValidator> fieldValidators = null;

        Map<String, Type> values = new HashMap<>();
        return new StructType(
                "operation-input",
                values, StructValue.class, fieldValidators, false, null,
                null, null, null);
    }

    /**
     * Differs from the cancel definition only in its name and action value.
     */
    private static OperationDef __retryDefInit() {
        OperationDef operationDef = new OperationDef("retry",
                "/policy/api/v1/cluster/restore?action=retry",
                "POST", "application/json", "application/json",
                true);



        return operationDef;
    }

            /**
             * Same shape as the advance input, with the initiate-restore request as the single
             * field.
             */
            private static StructType __startInputInit() {
                List<ConstraintValidator> fieldValidators = null;

                Map<String, Type> values = new HashMap<>();
                values.put("initiate_cluster_restore_request",
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.nsx_policy.model.StructDefinitions.initiateClusterRestoreRequest;
                                }
                            });
                return new StructType(
                        "operation-input",
                        values, StructValue.class, fieldValidators, false, null,
                        null, null, null);
            }

            private static OperationDef __startDefInit() {
                OperationDef operationDef = new OperationDef("start",
                        "/policy/api/v1/cluster/restore?action=start",
                        "POST", "application/json", "application/json",
                        true);

                // Must name the same key that was put into the start input map above.
                operationDef.registerRequestBody("initiate_cluster_restore_request");

                return operationDef;
            }

    private static StructType __suspendInputInit() {
        List<ConstraintValidator> fieldValidators = null;

        Map<String, Type> values = new HashMap<>();
        return new StructType(
                "operation-input",
                values, StructValue.class, fieldValidators, false, null,
                null, null, null);
    }

    /**
     * Like cancel and retry, suspend registers no request body.
     */
    private static OperationDef __suspendDefInit() {
        OperationDef operationDef = new OperationDef("suspend",
                "/policy/api/v1/cluster/restore?action=suspend",
                "POST", "application/json", "application/json",
                true);



        return operationDef;
    }

    /**
     * Must stay below every *Def field: static fields initialize top to bottom, so placed earlier
     * this list would capture null entries. Arrays.asList gives a fixed-size list, so add and
     * remove throw.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
    		RestoreDefinitions.__advanceDef,
            RestoreDefinitions.__cancelDef,
            RestoreDefinitions.__retryDef,
            RestoreDefinitions.__startDef,
            RestoreDefinitions.__suspendDef
    );
}
