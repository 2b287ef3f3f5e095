/*
 * Defines three vAPI binding structures, nested in one interface: a list of datastore names, a
 * storage profile id and name pair, and the outcome of a deletion. Each structure keeps typed Java
 * fields plus an optional StructValue of dynamic fields. _getDataValue copies that StructValue, or
 * creates an empty one named by the canonical type, and then writes the static fields over it
 * through _updateDataValue. Validation, type-name checks and conversion all work on that merged
 * value. The StructType each instance reports comes from StorageProfileInternalServiceDefinitions,
 * and each __initStructType builds a StructType whose wire names and accessor names must match the
 * Java fields and the keys used in _updateDataValue.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the service identifier constant and the structures exchanged with the storage profile
 * internal service; nested classes here are implicitly static and public.
 */
public interface StorageProfileInternalServiceTypes {
	
	/**
	 * 
	 * The canonical identifier of the Storage Profile Internal Service
	 * which can be used as service portion of an operation identifier.
	 * 
	 */
	public static final String _VAPI_SERVICE_ID = "com.vmware.vdcs.storageprofile.storage_profile_internal_service";

	
    /** 
     * Structure holding the datastore names of a storage profile.
     */
    public static final class StorageProfileDatastores 
       	implements Serializable, StaticStructure {

       /**
        * Fixed serial version, so serialized forms stay compatible only while the field layout is
        * unchanged.
        */
       private static final long serialVersionUID = 1L;

     	/**
     	 * Stays null until set through the setter or the Builder; the setter keeps the caller's
     	 * list reference, so later edits to that list show up in the next _getDataValue.
     	 */
     	private List<String> datastoreNames;

       /**
        * Holds fields outside the static schema; it is null until _setDynamicField runs or the
        * StructValue constructor supplies it, and when present it also decides the canonical name.
        */
       protected StructValue __dynamicStructureFields;


       /**
        * Leaves the list and the dynamic holder null; _getDataValue then starts from a fresh empty
        * StructValue.
        */
       public StorageProfileDatastores() {
              
       }

       /**
        * Adopts the given StructValue directly as the dynamic holder without checking it; the
        * static list stays null until set.
        */
       protected StorageProfileDatastores(StructValue __dynamicStructureFields) {
              this.__dynamicStructureFields = __dynamicStructureFields;
       }
     	
     	public List<String> getDatastoreNames() {
     		return this.datastoreNames;
     	}

     	public void setDatastoreNames(List<String> datastoreNames) {
     		this.datastoreNames = datastoreNames;
     	}
     	
     	
       /**
        * Returns the same shared type as _getClassType, so instance and class views of the schema
        * agree.
        */
       public StructType _getType() {
        return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
       }

       /**
        * The copy keeps the stored dynamic holder unchanged while static fields are written in; if
        * a wrapped StructValue already has a "datastore_names" entry, the current Java field value
        * replaces it.
        */
       public StructValue _getDataValue() {
              StructValue dataValue;
              if (__dynamicStructureFields != null) {
                     dataValue = __dynamicStructureFields.copy();
              } else {
                     dataValue = createEmptyStructValue();
              }

              this._updateDataValue(dataValue);

              return dataValue;
       }

       protected void _updateDataValue(StructValue structValue) {
    	 // The key must match the name registered in __initStructType, and the conversion uses
    	 // that field's declared list-of-string type.
    	 structValue.setField("datastore_names", BindingsUtil.toDataValue(this.datastoreNames, _getType().getField("datastore_names")));
       }

       /**
        * Checks the merged value, so dynamic fields are passed to the type's validate together
        * with the static one.
        */
       public void _validate() {
              _getType().validate(_getDataValue());
       }

       @Override
       public boolean equals(Object obj) {
              // Equality and hashing both go through BindingsUtil, which keeps equals and hashCode
              // consistent with each other.
              return BindingsUtil.areEqual(this, obj);
       }

       @Override
       public int hashCode() {
              return BindingsUtil.computeHashCode(this);
       }

       @Override
       public String toString() {
              // Passes the dynamic holder so fields outside the schema can appear in the text too.
              return BindingsUtil.convertToString(this, __dynamicStructureFields);
       }

       public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
              // Builds a full merged data value on every call before comparing type names.
              return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
       }

       public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
              return (T) BindingsUtil.convertTo(this, clazz);
       }

       /**
        * Rejects names that belong to the static schema, so "datastore_names" throws
        * BindingsException instead of shadowing the typed field.
        */
       public void _setDynamicField(String fieldName, DataValue fieldValue) {
              if (this._getType().getFieldNames().contains(fieldName)) {
                     throw new BindingsException(
                                  "The structure contains static field with name " + fieldName
                     );
              }

              // Created lazily, which makes the first dynamic field also fix the canonical name to
              // this type's name.
              if (__dynamicStructureFields == null) {
                     __dynamicStructureFields = createEmptyStructValue();
              }

              __dynamicStructureFields.setField(fieldName, fieldValue);
       }

       public DataValue _getDynamicField(String fieldName) {
              // Throws both when no dynamic holder exists yet and when the holder lacks the name,
              // so callers should check _getDynamicFieldNames first.
              if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                     return __dynamicStructureFields.getField(fieldName);
              } else {
                     throw new BindingsException(
                           "The structure doesn't contain dynamic field with name " + fieldName
                     );
              }
       }

       public Set<String> _getDynamicFieldNames() {
              if (__dynamicStructureFields == null) {
                     // An empty set stands for "no dynamic fields" instead of null.
                     return Collections.emptySet();
              } else {
                     return __dynamicStructureFields.getFieldNames();
              }
       }

       public static StructType _getClassType() {
              return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
       }

       public String _getCanonicalName() {
              // A wrapped StructValue's own name takes precedence, so this can differ from
              // _getCanonicalTypeName for instances made by _newInstance.
              if (__dynamicStructureFields != null) {
                     return __dynamicStructureFields.getName();
              } else {
                     return StorageProfileInternalServiceDefinitions.storageProfileDatastores.getName();
              }
       }

       public static String _getCanonicalTypeName() {
              return _getClassType().getName();
       }

       private static StructValue createEmptyStructValue() {
              // Names the new value with the schema's canonical type name.
              return new StructValue(_getCanonicalTypeName());
       }

       /**
        * Both factory methods just wrap the StructValue; neither reads static fields out of it.
        */
       public static StorageProfileDatastores _newInstance(StructValue structValue) {
              return new StorageProfileDatastores(structValue);
       }
       public static StorageProfileDatastores _newInstance2(StructValue structValue) {
              return new StorageProfileDatastores(structValue);
       }

       
       /**
        * Builder class to construct instances of StorageProfileDatastores.
        */
       public static final class Builder {
                  
           private List<String> datastoreNames;
           
           /**
            * All fields are taken up front, so build() can only produce an instance with the list
            * set.
            */
           public Builder(List<String> datastoreNames) {
               this.datastoreNames = datastoreNames;
           }

           public StorageProfileDatastores build() {
               StorageProfileDatastores result = new StorageProfileDatastores();
                         
               result.setDatastoreNames(this.datastoreNames);

               return result;
           }
       }
       
       
       /**
        * Describes the single datastore_names field as a list of strings.
        */
       static StructType __initStructType() {
         Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
         List<ConstraintValidator> validators = null;
         // LinkedHashMap keeps fields in declaration order; FieldNameDetails links each wire name
         // to its Java property, getter and setter, keyed by wire name.
         Map<String, Type> fields = new LinkedHashMap<String, Type>();
         Map<String, StructType.FieldNameDetails> extraDetails = new HashMap<String, StructType.FieldNameDetails>();
         StructType.FieldNameDetails details = null;

         		fields.put("datastore_names", new ListType(new StringType()));
         		// The property, getter and setter names here must match the Java members exactly.
         		details = new StructType.FieldNameDetails("datastore_names", "datastoreNames", "getDatastoreNames", "setDatastoreNames");	
         		extraDetails.put(details.getCanonicalName(), details);
         		
                 fieldNameDetails = extraDetails;

                return new StructType(
                              "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores",
                              fields,
                              StorageProfileDatastores.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails,
                              null, null);
       }
    };

    /** 
     * Structure identifying a storage profile by id and name.
     */
    public static final class StorageProfileSpec 
       	implements Serializable, StaticStructure {

       private static final long serialVersionUID = 1L;

     	/**
     	 * Declared as a plain StringType, not optional, unlike DeletionResult's failure_message.
     	 */
     	private String id;

     	private String name;

       /**
        * Same role as in StorageProfileDatastores: dynamic extras, null until first needed.
        */
       protected StructValue __dynamicStructureFields;


       public StorageProfileSpec() {
              
       }

       /**
        * Wraps the StructValue as dynamic holder only; id and name stay null.
        */
       protected StorageProfileSpec(StructValue __dynamicStructureFields) {
              this.__dynamicStructureFields = __dynamicStructureFields;
       }
     	
     	public String getId() {
     		return this.id;
     	}

     	public void setId(String id) {
     		this.id = id;
     	}
     	
     	
     	public String getName() {
     		return this.name;
     	}

     	public void setName(String name) {
     		this.name = name;
     	}
     	
     	
       public StructType _getType() {
        return StorageProfileInternalServiceDefinitions.storageProfileSpec;
       }

       /**
        * Copies the dynamic holder, then overwrites "id" and "name" with the Java fields.
        */
       public StructValue _getDataValue() {
              StructValue dataValue;
              if (__dynamicStructureFields != null) {
                     dataValue = __dynamicStructureFields.copy();
              } else {
                     dataValue = createEmptyStructValue();
              }

              this._updateDataValue(dataValue);

              return dataValue;
       }

       protected void _updateDataValue(StructValue structValue) {
    	 // Both keys must match __initStructType; a wrapped value's own "id" or "name" is replaced
    	 // by these fields.
    	 structValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
         structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
       }

       public void _validate() {
              // Validates against the id and name schema, including any dynamic extras.
              _getType().validate(_getDataValue());
       }

       @Override
       public boolean equals(Object obj) {
              return BindingsUtil.areEqual(this, obj);
       }

       @Override
       public int hashCode() {
              return BindingsUtil.computeHashCode(this);
       }

       @Override
       public String toString() {
              return BindingsUtil.convertToString(this, __dynamicStructureFields);
       }

       public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
              return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
       }

       public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
              return (T) BindingsUtil.convertTo(this, clazz);
       }

       /**
        * Setting a dynamic field named "id" or "name" throws BindingsException, because those are
        * static fields.
        */
       public void _setDynamicField(String fieldName, DataValue fieldValue) {
              if (this._getType().getFieldNames().contains(fieldName)) {
                     throw new BindingsException(
                                  "The structure contains static field with name " + fieldName
                     );
              }

              if (__dynamicStructureFields == null) {
                     __dynamicStructureFields = createEmptyStructValue();
              }

              __dynamicStructureFields.setField(fieldName, fieldValue);
       }

       /**
        * Throws unless the holder exists and contains the name.
        */
       public DataValue _getDynamicField(String fieldName) {
              if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                     return __dynamicStructureFields.getField(fieldName);
              } else {
                     throw new BindingsException(
                           "The structure doesn't contain dynamic field with name " + fieldName
                     );
              }
       }

       public Set<String> _getDynamicFieldNames() {
              if (__dynamicStructureFields == null) {
                     return Collections.emptySet();
              } else {
                     return __dynamicStructureFields.getFieldNames();
              }
       }

       public static StructType _getClassType() {
              return StorageProfileInternalServiceDefinitions.storageProfileSpec;
       }

       /**
        * Prefers the wrapped StructValue's name when one is present.
        */
       public String _getCanonicalName() {
              if (__dynamicStructureFields != null) {
                     return __dynamicStructureFields.getName();
              } else {
                     return StorageProfileInternalServiceDefinitions.storageProfileSpec.getName();
              }
       }

       public static String _getCanonicalTypeName() {
              return _getClassType().getName();
       }

       private static StructValue createEmptyStructValue() {
              return new StructValue(_getCanonicalTypeName());
       }

       /**
        * Both factories only wrap the value; the typed id and name are not filled from it.
        */
       public static StorageProfileSpec _newInstance(StructValue structValue) {
              return new StorageProfileSpec(structValue);
       }
       public static StorageProfileSpec _newInstance2(StructValue structValue) {
              return new StorageProfileSpec(structValue);
       }

       /**
        * Builder class to construct instances of StorageProfileSpec.
        */
       public static final class Builder {

           private String id;

           private String name;

           /**
            * Takes both values up front, and build() copies them through the setters.
            */
           public Builder(String id,String name) {
               this.id = id;
              
               this.name = name;
           }

           /**
            * @return The instance of {@link StorageProfileSpec}
            */
           public StorageProfileSpec build() {
               StorageProfileSpec result = new StorageProfileSpec();
               result.setId(this.id);
              
               result.setName(this.name);
              
           
               return result;
           }
       }
       
       /**
        * Registers id then name, both as plain strings, in that order.
        */
       static StructType __initStructType() {
         Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
         List<ConstraintValidator> validators = null;
         Map<String, Type> fields = new LinkedHashMap<String, Type>();
         Map<String, StructType.FieldNameDetails> extraDetails = new HashMap<String, StructType.FieldNameDetails>();
         StructType.FieldNameDetails details = null;

         		// FieldNameDetails ties "id" to the getId and setId accessors used by
         		// reflection-style binding.
         		fields.put("id", new StringType());
         		details = new StructType.FieldNameDetails("id", "id", "getId", "setId");	
         		extraDetails.put(details.getCanonicalName(), details);

           		fields.put("name", new StringType());
           		details = new StructType.FieldNameDetails("name", "name", "getName", "setName");	
           		extraDetails.put(details.getCanonicalName(), details);
           		
                 fieldNameDetails = extraDetails;

                return new StructType(
                              "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec",
                              fields,
                              StorageProfileSpec.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails,
                              null, null);
       }
    };
 
    /**
     * Reports the outcome for one storage profile deletion: its name, whether it succeeded, and an
     * optional failure text.
     */
    public static final class DeletionResult 
       	implements Serializable, StaticStructure {

       private static final long serialVersionUID = 1L;

     	private String storageProfileName;
     	
     	/**
     	 * Primitive boolean, so it defaults to false until set and can never be null.
     	 */
     	private boolean success;
     	
     	/**
     	 * The only optional field, so it may stay null, for example when success is true.
     	 */
     	private String failureMessage;

       protected StructValue __dynamicStructureFields;


       public DeletionResult() {
              
       }

       protected DeletionResult(StructValue __dynamicStructureFields) {
              this.__dynamicStructureFields = __dynamicStructureFields;
       }
     	
     	public String getStorageProfileName() {
     		return this.storageProfileName;
     	}

     	public void setStorageProfileName(String storageProfileName) {
     		this.storageProfileName = storageProfileName;
     	}
     	
     	/**
     	 * Named getSuccess rather than isSuccess because the FieldNameDetails for "success" refers
     	 * to exactly "getSuccess".
     	 */
     	public boolean getSuccess() {
            return this.success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getFailureMessage() {
            return this.failureMessage;
        }

        public void setFailureMessage(String failureMessage) {
            this.failureMessage = failureMessage;
        }

       public StructType _getType() {
        return StorageProfileInternalServiceDefinitions.deletionResult;
       }

       /**
        * Copies dynamic extras first, then writes the three static fields over them.
        */
       public StructValue _getDataValue() {
              StructValue dataValue;
              if (__dynamicStructureFields != null) {
                     dataValue = __dynamicStructureFields.copy();
              } else {
                     dataValue = createEmptyStructValue();
              }

              this._updateDataValue(dataValue);

              return dataValue;
       }

       protected void _updateDataValue(StructValue structValue) {
    	 structValue.setField("storage_profile_name", BindingsUtil.toDataValue(this.storageProfileName, _getType().getField("storage_profile_name")));
    	 // The primitive is boxed here and converted to the field's boolean type.
    	 structValue.setField("success", BindingsUtil.toDataValue(this.success, _getType().getField("success")));
         // Converted against the optional string type, so a null message is allowed.
         structValue.setField("failure_message", BindingsUtil.toDataValue(this.failureMessage, _getType().getField("failure_message")));
       }

       public void _validate() {
              // Checks the merged value against the deletion result schema.
              _getType().validate(_getDataValue());
       }

       @Override
       public boolean equals(Object obj) {
              return BindingsUtil.areEqual(this, obj);
       }

       @Override
       public int hashCode() {
              return BindingsUtil.computeHashCode(this);
       }

       @Override
       public String toString() {
              return BindingsUtil.convertToString(this, __dynamicStructureFields);
       }

       public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
              return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
       }

       public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
              return (T) BindingsUtil.convertTo(this, clazz);
       }

       public void _setDynamicField(String fieldName, DataValue fieldValue) {
              // Names "storage_profile_name", "success" and "failure_message" throw, because they
              // are static.
              if (this._getType().getFieldNames().contains(fieldName)) {
                     throw new BindingsException(
                                  "The structure contains static field with name " + fieldName
                     );
              }

              if (__dynamicStructureFields == null) {
                     __dynamicStructureFields = createEmptyStructValue();
              }

              __dynamicStructureFields.setField(fieldName, fieldValue);
       }

       public DataValue _getDynamicField(String fieldName) {
              // Throws BindingsException when the holder is absent or lacks the name.
              if (__dynamicStructureFields != null &&
                  __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                     return __dynamicStructureFields.getField(fieldName);
              } else {
                     throw new BindingsException(
                           "The structure doesn't contain dynamic field with name " + fieldName
                     );
              }
       }

       public Set<String> _getDynamicFieldNames() {
              if (__dynamicStructureFields == null) {
                     return Collections.emptySet();
              } else {
                     return __dynamicStructureFields.getFieldNames();
              }
       }

       public static StructType _getClassType() {
              return StorageProfileInternalServiceDefinitions.deletionResult;
       }

       /**
        * A wrapped StructValue's name wins over the schema name.
        */
       public String _getCanonicalName() {
              if (__dynamicStructureFields != null) {
                     return __dynamicStructureFields.getName();
              } else {
                     return StorageProfileInternalServiceDefinitions.deletionResult.getName();
              }
       }

       public static String _getCanonicalTypeName() {
              return _getClassType().getName();
       }

       private static StructValue createEmptyStructValue() {
              return new StructValue(_getCanonicalTypeName());
       }

       /**
        * Only stores the StructValue as dynamic holder; success reads false until set.
        */
       public static DeletionResult _newInstance(StructValue structValue) {
              return new DeletionResult(structValue);
       }
       public static DeletionResult _newInstance2(StructValue structValue) {
              return new DeletionResult(structValue);
       }

       /**
        * Builder class to construct instances of DeletionResult.
        */
       public static final class Builder {

           private String storageProfileName;
           
           private boolean success;
           
           private String failureMessage;

           /**
            * All three values are required here, even the optional failure message, which may be
            * passed as null.
            */
           public Builder(String storageProfileName, boolean success, String failureMessage) {
               this.storageProfileName = storageProfileName;
               this.success = success;
               this.failureMessage = failureMessage;
           }

           /**
            * @return The instance of {@link DeletionResult}
            */
           public DeletionResult build() {
               DeletionResult result = new DeletionResult();
               result.setStorageProfileName(this.storageProfileName);
               result.setSuccess(this.success);
               result.setFailureMessage(this.failureMessage);
           
               return result;
           }
       }
       
       /**
        * Builds the schema with a string name, a boolean flag and an optional string message.
        */
       static StructType __initStructType() {
         Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
         List<ConstraintValidator> validators = null;
         Map<String, Type> fields = new LinkedHashMap<String, Type>();
         Map<String, StructType.FieldNameDetails> extraDetails = new HashMap<String, StructType.FieldNameDetails>();
         StructType.FieldNameDetails details = null;

         		fields.put("storage_profile_name", new StringType());
         		details = new StructType.FieldNameDetails("storage_profile_name", "storageProfileName", "getStorageProfileName", "setStorageProfileName");	
         		extraDetails.put(details.getCanonicalName(), details);

         		fields.put("success", new BooleanType());
                // The getter name must stay "getSuccess" to match the Java accessor.
                details = new StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");    
                extraDetails.put(details.getCanonicalName(), details);
                
                // Wrapping in OptionalType is what allows failure_message to be absent.
                fields.put("failure_message", new OptionalType(new StringType()));
                details = new StructType.FieldNameDetails("failure_message", "failureMessage", "getFailureMessage", "setFailureMessage");   
                extraDetails.put(details.getCanonicalName(), details);
                
                fieldNameDetails = extraDetails;
                
           	    return new StructType(
                              "com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result",
                              fields,
                              DeletionResult.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails,
                              null, null);
       }
    }
}
