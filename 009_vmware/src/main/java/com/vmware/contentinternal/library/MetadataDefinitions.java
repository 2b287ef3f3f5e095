package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is container class that contains definitions of input and output structures
 * and information of input parameters and output of the operations.
 */
public class MetadataDefinitions {

   // structure types

   /**
    * structure type definition for structure {@link com.vmware.contentinternal.library.MetadataTypes.Info}.
    */
    public static final StructType info = MetadataTypes.Info.__initStructType();
   /**
    * Input structure type definition for create operation
    */
    public static final StructType __createInput = __createInputInit();
   /**
    * Output structure type definition for create operation
    */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new VoidType();
   /**
    * Input structure type definition for delete operation
    */
    public static final StructType __deleteInput = __deleteInputInit();
   /**
    * Output structure type definition for delete operation
    */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new VoidType();
   /**
    * Input structure type definition for list operation
    */
    public static final StructType __listInput = __listInputInit();
   /**
    * Output structure type definition for list operation
    */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Resolved lazily, so the list output type can point at info without depending
                    // on the order these static fields are set up.
                    return com.vmware.contentinternal.library.MetadataDefinitions.info;
                }
            });
   /**
    * Input structure type definition for get operation
    */
    public static final StructType __getInput = __getInputInit();
   /**
    * Output structure type definition for get operation
    */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.contentinternal.library.MetadataDefinitions.info;
                }
            };


    // Init methods

    /**
     * Initialize create operation input definition.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldTypeMap =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Field names here are the wire parameter names and must match what the server expects;
        // the HashMap leaves their order unspecified.
        fieldTypeMap.put("library_id", new IdType("com.vmware.content.Library"));
        // The metadata list elements resolve to the info type only when first used.
        fieldTypeMap.put("metadata", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.MetadataDefinitions.info;
                    }
                }));
        // All operation inputs share the name operation-input and map to a plain StructValue, not
        // a binding class.
        return new StructType("operation-input", fieldTypeMap, StructValue.class,
                              customValidators, false, null, null, null,
                              null);
    }

    /**
     * Initialize delete operation input definition.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldTypeMap =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fieldTypeMap.put("library_id", new IdType("com.vmware.content.Library"));
        // The keys list is optional, so the delete input still validates when it is absent.
        fieldTypeMap.put("keys", new OptionalType(new ListType(new StringType())));
        return new StructType("operation-input", fieldTypeMap, StructValue.class,
                              customValidators, false, null, null, null,
                              null);
    }

    /**
     * Initialize list operation input definition.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldTypeMap =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fieldTypeMap.put("library_id", new IdType("com.vmware.content.Library"));
        return new StructType("operation-input", fieldTypeMap, StructValue.class,
                              customValidators, false, null, null, null,
                              null);
    }

    /**
     * Initialize get operation input definition.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> customValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldTypeMap =
            new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fieldTypeMap.put("library_id", new IdType("com.vmware.content.Library"));
        // key is a plain string here, not an identifier type like library_id.
        fieldTypeMap.put("key", new StringType());
        return new StructType("operation-input", fieldTypeMap, StructValue.class,
                              customValidators, false, null, null, null,
                              null);
    }
}
