package com.vmware.vcenter.stats.topn;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Representation of structure: com.vmware.vcenter.stats.topn.datum
 */
public final class Datum implements Serializable, StaticStructure {


   /**
    * Holds one sample: a timestamp and its value.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Static field -- timestamp
    */
   private Calendar timestamp;
   /**
    * Static field -- value
    */
   private double value;

   /**
    * Structure field that contains static and dynamic fields.
    */
   protected final StructValue __dynamicStructureFields;

   /**
    * Default constructor of 'datum'. All instances of this class will contain
    * an empty structure value inside.
    */
   public Datum() {
      // The new struct value is named after the datum type, and with no dynamic fields set it
      // satisfies the non-null check in the protected constructor.
      this(createEmptyStructValue());
   }

   /**
    * Constructor of 'datum' that accepts a structure value.
    * @param dynamicStructureFields StructureValue instance with dynamic content.
    * @exception IllegalArgumentException if dynamicStructureFields is null.
    */
   protected Datum(StructValue dynamicStructureFields) {
      // Every method that touches dynamic fields dereferences this value, so a null is rejected
      // here with IllegalArgumentException.
      Validate.notNull(dynamicStructureFields);
      this.__dynamicStructureFields = dynamicStructureFields;
   }

   /**
    * Getter for field: timestamp
    * @return current value of timestamp
    */
   public Calendar getTimestamp() {
      return timestamp;
   }

   /**
    * Setter for field: timestamp
    * @param timestamp new value for timestamp
    */
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Getter for field: value
    * @return current value of value
    */
   public double getValue() {
      return value;
   }

   /**
    * Setter for field: value
    * @param value new value for value
    */
   public void setValue(double value) {
      this.value = value;
   }

   /**
    * Returns com.vmware.vapi.bindings.type.StructType representation of current
    * structure value
    * @return com.vmware.vapi.bindings.type.StructType representation of current
    *          structure value
    */
   public StructType _getType() {
      return StructDefinitions.datum;
   }

   /**
    * Returns the corresponding data value representation of the current
    * structure
    * @return StructValue instance that represents the current structure
    */
   public StructValue _getDataValue() {
      // Works on a copy, so writing the static fields into the result never changes the
      // dynamic-field holder.
      StructValue dataValue = this.__dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /**
    * Updates StructValue with the information contained in this structure.
    */
   protected void _updateDataValue(StructValue dataValue) {
      // The field names must match the canonical names in StructDefinitions.datum, or the field
      // lookup fails.
      dataValue.setField("timestamp", BindingsUtil.toDataValue(timestamp, _getType().getField("timestamp")));
      dataValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
   }

   /**
    * Validates the current structure value.
    */
   public void _validate() {
      // Validation checks a fresh snapshot built from the current getters, so changes made through
      // the setters are included.
      _getType().validate(_getDataValue());
   }

   /**
    * Compares two/this structures for equality
    * @param o structure which should be compared for equality
    * @return true if structures are equal
    */
   @Override
   public boolean equals(Object o) {
      return BindingsUtil.areEqual(this, o);
   }

   /**
    * Returns the hash code of the structure. The hash code is calculated using
    * the underlying structure value.
    */
   @Override
   public int hashCode() {
      return BindingsUtil.computeHashCode(this);
   }

   /**
    * Returns the string representation of the structure. The method will return
    * the string representation of the underlying structure value.
    */
   @Override
   public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
   }

   /**
    * Checks if the underlying structure value has name that equals to the passed
    * class' _canonicalName() result(value)
    * @param payloadStructure
    * @return true if the name of the structure value and the passed structure
    *         are equal
    */
   public boolean _hasTypeNameOf(Class<? extends Structure> payloadStructure) {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, payloadStructure);
   }

   /**
    * Converts the underlying structure value to an instance of passed class
    * @param payloadStructure
    * @return new instance constructed using the static bindings type which
    *         corresponds to the payloadStructure
    */
   public <T extends Structure> T _convertTo(Class<T> payloadStructure) {
      // This unchecked cast relies on BindingsUtil.convertTo returning an instance of
      // payloadStructure.
      return (T) BindingsUtil.convertTo(this, payloadStructure);
   }

   /**
    * Sets the value of a dynamic field.
    * @param name the name of the dynamic field
    * @param value the new value of the field
    * @throws BindingsException when a static field with the specified name
    *            exists in the structure.
    */
   public void _setDynamicField(String name, DataValue value) {
      Set<String> fieldNames = _getType().getFieldNames();

      // Static field names are reserved, so a dynamic value cannot override timestamp or value.
      if (fieldNames.contains(name)) {
         throw new BindingsException("The structure contains static field with name " + name);
      }
      __dynamicStructureFields.setField(name, value);
   }

   /**
    * Gets the value of a field by the passed field name.
    * @param name the name of the field which should be returned
    * @return the DataValue instance that represents the field
    * @throws BindingsException when a field with the specified name doesn't
    *            exists in the underlying structure value.
    */
   public DataValue _getDynamicField(String name) {
      if (!__dynamicStructureFields.getFieldNames().contains(name)) {
         throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
      }
      return __dynamicStructureFields.getField(name);
   }

   /**
    * Returns the field names held by the underlying structure value.
    * @return names of the fields of the underlying structure value
    */
   public Set<String> _getDynamicFieldNames() {
      return __dynamicStructureFields.getFieldNames();
   }

   /**
    * Returns com.vmware.vapi.bindings.type.StructType representation of
    * 'datum' structure. The method is useful when the structure bindings class is known but
    * the actual structure bindings object is not.
    * @return com.vmware.vapi.bindings.type.StructType representation of
    *          'datum'
    */
   public static StructType _getClassType() {
      return StructDefinitions.datum;
   }

   /**
    * Returns string representation of canonical name of the structure.
    * @return string representation of canonical name of the structure.The method is
    *         useful when the structure bindings class is known but the actual
    *         structure bindings object is not.
    */
   public String _getCanonicalName() {
      return __dynamicStructureFields.getName();
   }

   /**
    * Returns string representation of the 'datum' structure canonical name. The
    * method is useful when the structure bindings class is known but the actual
    * structure bindings object is not.
    * @return string representation of the 'datum' structure canonical name.The method is
    *         useful when the structure bindings class is known but the actual
    *         structure bindings object is not.
    */
   public static String _getCanonicalTypeName() {
      return _getClassType().getName();
   }

   /**
    * Returns a new instance of this structure bindings type that uses passed
    * structure value as a holder of the structure's fields values
    * @return an instance of this structure bindings type
    */
   public static Datum _newInstance(StructValue structValue) {
      return new Datum(structValue);
   }

   /**
    * @return a new structure value that is suitable to be used by this
    * structure bindings type.
    */
   private static StructValue createEmptyStructValue() {
      return new StructValue(StructDefinitions.datum.getName());
   }

   /**
    * Builder class to build Datum
    */
   public static final class Builder {

      private Calendar timestamp;
      private double value;

      /**
       * Constructor
       * @param timestamp
       * @param value
       * 
       */
      public Builder(final Calendar timestamp, final double value) {
         this.timestamp = timestamp;
         this.value = value;
      }

      public Datum build() {

         // Built through the public constructor, so the result starts with an empty struct value
         // and no dynamic fields.
         Datum resp = new Datum();
         resp.setTimestamp(this.timestamp);
         resp.setValue(this.value);

         return resp;
      }
   }
}
