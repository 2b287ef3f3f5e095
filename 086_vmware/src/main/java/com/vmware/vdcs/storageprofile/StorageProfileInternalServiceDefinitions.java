/*
 * Builds the vAPI type metadata that the service skeleton and provider rely on: three named
 * structs for profile datastores, profile specs and deletion results, plus an input struct and an
 * output type for each of the seven operations. The named structs use insertion-ordered field maps
 * and record, per canonical field name, the Java property, getter and setter names that bind them
 * to the StorageProfileInternalServiceTypes classes. Operation inputs are structs named
 * "operation-input" bound to StructValue. Outputs that mention a named struct reach it through a
 * TypeReference. Each value is built once, during static initialization.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StorageProfileInternalServiceDefinitions {

    /**
     * Struct with a single datastore_names field holding a list of strings. It is the value type
     * both of the create input map and of the list_datastores result.
     */
    public static final StructType storageProfileDatastores = storageProfileDatastoresInit();
    private static StructType storageProfileDatastoresInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in the order they are put, unlike the HashMap used for the
        // operation inputs below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("datastore_names", new ListType(new StringType()));
        // Maps the canonical name datastore_names to the Java property datastoreNames and its
        // accessors. Renaming the Java property requires changing these strings to match.
        details = new StructType.FieldNameDetails("datastore_names", "datastoreNames", "getDatastoreNames", "setDatastoreNames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // No constraint validators are supplied, and the false flag and null argument are the same
        // for all three named structs.
        return new StructType(
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores", fields,
            StorageProfileInternalServiceTypes.StorageProfileDatastores.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Struct pairing a string id with a string name; it is the element type of the list result.
     */
    public static final StructType storageProfileSpec = storageProfileSpecInit();
    private static StructType storageProfileSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("id", new StringType());
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType(
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec", fields,
            StorageProfileInternalServiceTypes.StorageProfileSpec.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Result entry for delete: the profile name, a boolean success flag, and failure_message
     * wrapped in OptionalType so that it may be absent.
     */
    public static final StructType deletionResult = deletionResultInit();
    private static StructType deletionResultInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("storage_profile_name", new StringType());
        details = new StructType.FieldNameDetails("storage_profile_name", "storageProfileName", "getStorageProfileName", "setStorageProfileName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("success", new BooleanType());
        details = new StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("failure_message", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("failure_message", "failureMessage", "getFailureMessage", "setFailureMessage");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType(
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result", fields,
            StorageProfileInternalServiceTypes.DeletionResult.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Input for create: one field, profile_setup_spec, a map from strings to
     * storageProfileDatastores structs.
     */
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_setup_spec", new MapType(new StringType(),
               new TypeReference<StructType>() {
                   public StructType resolve() {
                       return storageProfileDatastores;
                   }
               }));
        // Inputs are bound to plain StructValue rather than a generated class, so no Java accessor
        // names are recorded and null is passed instead.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * VoidType output: create returns nothing, and so do assign and unassign below.
     */
    public static final Type __createOutput = new VoidType();


    /**
     * Empty field map, because list takes no arguments; its skeleton never extracts from its
     * input.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Output of list: a list whose elements resolve to storageProfileSpec.
     */
    public static final Type __listOutput = 
          new ListType(
               new TypeReference<StructType>() {
                   public StructType resolve() {
                       return storageProfileSpec;
                   }
               });


    public static final StructType __listDatastoresInput = __listDatastoresInputInit();
    private static StructType __listDatastoresInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Output of list_datastores: a map from string keys to storageProfileDatastores, the same
     * shape as the create input field.
     */
    public static final Type __listDatastoresOutput = 
          new MapType(
               new StringType(),
               new TypeReference<StructType>() {
                   public StructType resolve() {
                       return storageProfileDatastores;
                   }
               });


    /**
     * get takes one string field, profile_name, and returns a plain string.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final Type __getOutput = new StringType();


    /**
     * delete takes storage_profile_names as a list of strings.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("storage_profile_names", 
             new ListType(
                 new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Output of delete: a list whose elements resolve to deletionResult.
     */
    public static final Type __deleteOutput = 
          new ListType(
               new TypeReference<StructType>() {
                   public StructType resolve() {
                       return deletionResult;
                   }
               });


    /**
     * The assign input has two string fields. The unassign input declares the identical pair, and
     * both skeletons read them by these exact keys.
     */
    public static final StructType __assignStorageProfileToDatastoreInput = __assignStorageProfileToDatastoreInputInit();
    private static StructType __assignStorageProfileToDatastoreInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_name", new StringType());
        fields.put("datastore_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final Type __assignStorageProfileToDatastoreOutput = new VoidType();


    public static final StructType __unassignStorageProfileFromDatastoreInput = __unassignStorageProfileFromDatastoreInputInit();
    private static StructType __unassignStorageProfileFromDatastoreInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("profile_name", new StringType());
        fields.put("datastore_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final Type __unassignStorageProfileFromDatastoreOutput = new VoidType();


}
