/*
 * Describes, as vAPI metamodel data, the two operations of the backup config service: get reads
 * the configuration with an HTTP GET, and update writes it with a PUT to the same path. Each
 * operation has an input struct type, an output type and an OperationDef. The stub pairs the input
 * and output types with its method identifiers. The OperationDefs, gathered in __operationDefs,
 * tie each operation to its path, verb and content types, and for update also to its request body
 * and request parameters.
 */
package com.vmware.nsx_policy.cluster.backups;

import com.vmware.vapi.bindings.type.OptionalType;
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
 * The metamodel representation of the operations of the config service.
 *
 */
public class ConfigDefinitions {

    // struct for operation com.vmware.nsx_policy.cluster.backups.config.get

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {

        List<ConstraintValidator> __validators  = null ;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // The get input struct has no fields, because reading the configuration takes no
        // arguments; with null validators no constraint checks are attached to it.
        StructType __ret = new StructType("operation-input", __fields, StructValue.class,
                                           __validators, false, null, null, null, null); 
        return __ret;
    }

    /**
     * A TypeReference defers the lookup of the backupConfiguration struct until resolve() is
     * called, instead of doing it while this class is initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.backupConfiguration;
        }
    }; 

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
         OperationDef __ret = new OperationDef("get", "/policy/api/v1/cluster/backups/config",
                "GET", "application/json", "application/json", true);         return __ret;
    }

    // struct for operation com.vmware.nsx_policy.cluster.backups.config.update

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {

        List<ConstraintValidator> __validators  = null ;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // backup_configuration has no OptionalType wrapper, unlike frame_type and site_id below,
        // so it is a required field of every update input.
        __fields.put("backup_configuration", 
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.backupConfiguration;
                    }
                }
              );
        __fields.put("frame_type", new OptionalType(new StringType()));
        __fields.put("site_id", new OptionalType(new StringType()));
        StructType __ret = new StructType("operation-input", __fields, StructValue.class,
                                           __validators, false, null, null, null, null); 
        return __ret;
    }

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.backupConfiguration;
        }
    }; 

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
         // The configuration struct becomes the request body, while frame_type and site_id are
         // registered as request parameters under their own field names.
         OperationDef __ret = new OperationDef("update", "/policy/api/v1/cluster/backups/config",
                "PUT", "application/json", "application/json", true);         __ret.registerRequestBody("backup_configuration");
        __ret.registerRequestParam("frame_type", "frame_type");
        __ret.registerRequestParam("site_id", "site_id");
        return __ret;
    }

    /**
     * Gathers both operation definitions into one list, get first and then update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef, 
        __updateDef
    );
}
