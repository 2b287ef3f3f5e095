package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Group of runspace properties retrieved calls.
 * @param id Runspace identifier.
 */
public final class RunspaceResponse implements Serializable,StaticStructure
   {

    private final static long serialVersionUID = 1L;

   /**
     *
     * Default constructor to be called only for building a binding type instance using
     * data value
     *
     */
    public RunspaceResponse() {
         }



    /**
     * Runspace identifier.
     */
    private String id;

   /**
     * Holds the contents of any dynamic fields present in the structure output.
     *
     * Dynamic structures can have fields unknown to this SDK. Such fields are returned as
     * part of a dynamic structure. The __dynamicStructureFields object will hold the
     * contents of those fields.
     */
    protected StructValue __dynamicStructureFields;

   /**
     * Constructor to be used for creating instances of subclasses that represent
     * dynamic struct. Dynamic structs can have fields unknown to this SDK. The data values
     * for such fields will live within the passed-in StructValue.
     *
     * @param dsf __dynamicStructureFields effective fields
     */
    protected RunspaceResponse(StructValue dsf) {
        // The StructValue is kept by reference, so later changes to it by the caller show up in
        // this instance.
        __dynamicStructureFields = dsf;
    }




    /**
     * Gets the value of {@link id}.
     *
     * Runspace identifier.
     * @return the value of {@link id}
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the value of {@link id}.
     *
     * Runspace identifier.
     * @param id the new value of {@link id}
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the corresponding Type class associated with this BindingType instance.
     *
     * @return Return the Type class associated with this BindingType
     */
    public StructType _getType() {
        return StructDefinitions.runspaceResponse;
    }

    /**
     * Returns the dataValue representation of the BindingType instance.
     *
     * @return The StructValue instance describing this binding type instance.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Starts from a copy of the dynamic fields so that the static fields written below do
            // not alter the stored StructValue.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so a static value always wins over a
        // same-named entry in the dynamic fields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the StructValue with this structure's (static) fields.
     *
     * @param dataValue input StructValue.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // A null id is passed to the converter as is; the field type built in __initStructType is
        // optional, so null is acceptable there.
        dataValue.setField("id", BindingsUtil.toDataValue(
            this.id, _getType().getField("id")));
    }

    /**
     * Validates this BindingType instance to see if  it represents a valid data
     * representation of the type defined by the associated Type class.
     */
    public void _validate() {
       // Validation runs on a freshly built data value, so dynamic fields are checked together
       // with the static ones.
       _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified object with this StructValue for equality. This method will
     * compare the dynamicStructuredFields if available and also the static fields.
     *
     * @param obj object to compare to
     * @return true, if the passed object is equal to this object, {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Return the hash code for this StructValue. The hash code will take into account
     * both the static fields and the dynamic fields.
     *
     * @return The integer hash code for this structure
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of The RunspaceResponse
     * as a static structure.
     *
     * @return The string representation
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Method to check if the  data value representation of this binding type matches
     * the data definition class name specified as parameter.
     *
     * @param name class name of the {@link DataDefinitionClass} used for BindigType generation.
     * @return true if the dynamic data value is compatible with the structure type
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> name) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), name);
    }

    /**
     * Converts static structure to a dynamic structure instance by using this structure's data
     * value.
     * This is useful if a structure is received in the static form but a dynamic representation
     * is expected.
     *
     * @param clazz structure class
     * @return converted structure
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Adds field to internal collection of dynamic fields of this instance.
     * <br>
     * If  method is called on instance having static field with given name, exception is thrown.
     * If  method is called on instance which already have dynamic field with given name,
     * the old field is overwritten.
     *
     * @param key field name
     * @param value data value representation of the field
     */
    public void _setDynamicField(String key, DataValue value) {
        // A dynamic field may not shadow a static one, because _getDataValue would overwrite it
        // with the static value and the dynamic entry would be lost.
        if (_getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key );
        }
        // The dynamic StructValue is created lazily, on the first dynamic field, and named after
        // the canonical type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(key, value);
    }

    /**
     * Get dynamic field data value.
     *
     * @param key field name
     * @return data value
     */
    public DataValue _getDynamicField(String key) {
        // A missing key raises an exception instead of returning null, so callers must check
        // _getDynamicFieldNames first.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames()
            .contains(key)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + key);
        }
        return __dynamicStructureFields.getField(key);
    }

    /**
     * Returns the set of dynamic field names.
     *
     * @return names set
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic fields the result is an empty immutable set, never null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

     /**
     * Gets the Type associated with this binding type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.runspaceResponse;
    }

    /**
     * Gets the binding name associated with this binding type instance.
     */
    public String _getCanonicalName() {
        // When the instance wraps a received StructValue, its name is reported, which may differ
        // from this class's type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.runspaceResponse.getName();
    }

    /**
     * Gets the binding name associated with this binding class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates empty StructValue with name set to canonical type name.
     *
     * @return empty StructValue
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates new instance of class from StructValue.
     *
     * @param structValue StructValue representation
     */
    public static RunspaceResponse _newInstance(StructValue structValue) {
        // Both factory methods wrap the given StructValue as dynamic fields; static fields such as
        // id start out null.
        return new RunspaceResponse(structValue);
    }

    /**
     * Creates new instance of class from StructValue for deserialization.
     *
     * @param structValue StructValue representation
     */
    public static RunspaceResponse _newInstance2(StructValue structValue) {
        return new RunspaceResponse(structValue);
    }

    /**
     * Nested class containing all static methods to construct instances of
     * {@link RunspaceResponse}.
     */
    public static final class Builder {

        private String id;

        /**
         * @param id Runspace identifier.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Instantiates the final object.
         */
        public RunspaceResponse build() {
            // The built object has no dynamic fields, so its canonical name is always the static
            // type name.
            RunspaceResponse retval = new RunspaceResponse();

            retval.setId(id);

          return retval;
        }
    }


    /**
     * Initializes the type of the structure.
     *
     * @return Returns type for the structure's static fields.
     */

    static StructType __initStructType() {
        // Field order in the LinkedHashMap sets the declared field order of the struct type.
        StructType.FieldNameDetails finfo = null;
        // Validator list
        List<ConstraintValidator> validators = null;
        // Map of field name to Type
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Map of field name to FieldNameDetails
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Add id field
        fields.put("id", new OptionalType(new StringType()));
        // Maps the wire name "id" to the Java property and its accessors; the canonical name is
        // the map key.
        finfo = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Create the struct type
        StructType structType = new StructType("com.vmware.ses.model.runspace_response",fields,RunspaceResponse.class,validators,false,null,fieldNameDetails,null,null);

        return structType;
    }


}
