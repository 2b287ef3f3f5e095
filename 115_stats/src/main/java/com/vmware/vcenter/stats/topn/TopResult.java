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
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Representation of structure: com.vmware.vcenter.stats.topn.top_result
 */
public final class TopResult implements Serializable, StaticStructure {


   /**
    * Holds one top-N result: the sample interval, a timestamp, and the rows.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Static field -- sampleInterval
    */
	private long sampleInterval;
   /**
    * Static field -- timestamp0
    */
   private Calendar timestamp0;
   /**
    * Static field -- dataset
    */
	private List<TopRow> dataset;

   /**
    * Structure field that contains static and dynamic fields.
    */
   protected final StructValue __dynamicStructureFields;

   /**
    * Default constructor of 'topResult'. All instances of this class will contain
    * an empty structure value inside.
    */
   public TopResult() {
      // The result starts with an empty struct value named after the top_result type.
      this(createEmptyStructValue());
   }

   /**
    * Constructor of 'topResult' that accepts a structure value.
    * @param dynamicStructureFields StructureValue instance with dynamic content.
    * @exception IllegalArgumentException if dynamicStructureFields is null.
    */
   protected TopResult(StructValue dynamicStructureFields) {
      // A null holder would fail later in every dynamic-field method, so it is rejected here.
      Validate.notNull(dynamicStructureFields);
      this.__dynamicStructureFields = dynamicStructureFields;
   }

   /**
    * Getter for field: sampleInterval
    * @return current value of sampleInterval
    */
    public long getSampleInterval() {
      return sampleInterval;
   }

   /**
    * Setter for field: sampleInterval
    * @param sampleInterval new value for sampleInterval
    */
    public void setSampleInterval(long sampleInterval) {
      this.sampleInterval = sampleInterval;
   }

   /**
    * Getter for field: timestamp0
    * @return current value of timestamp0
    */
   public Calendar getTimestamp0() {
      return timestamp0;
   }

   /**
    * Setter for field: timestamp0
    * @param timestamp0 new value for timestamp0
    */
   public void setTimestamp0(Calendar timestamp0) {
      this.timestamp0 = timestamp0;
   }

   /**
    * Getter for field: dataset
    * @return current value of dataset
    */
   public List<TopRow> getDataset() {
      return dataset;
   }

   /**
    * Setter for field: dataset
    * @param dataset new value for dataset
    */
   public void setDataset(List<TopRow> dataset) {
      this.dataset = dataset;
   }

   /**
    * Returns com.vmware.vapi.bindings.type.StructType representation of current
    * structure value
    * @return com.vmware.vapi.bindings.type.StructType representation of current
    *          structure value
    */
   public StructType _getType() {
      return StructDefinitions.topResult;
   }

   /**
    * Returns the corresponding data value representation of the current
    * structure
    * @return StructValue instance that represents the current structure
    */
   public StructValue _getDataValue() {
      // Works on a copy, so the static fields written below never leak into the dynamic-field
      // holder.
      StructValue dataValue = this.__dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
   }

   /**
    * Updates StructValue with the information contained in this structure.
    */
   protected void _updateDataValue(StructValue dataValue) {
      // The field names must match the canonical names in StructDefinitions.topResult; the long
      // sampleInterval is converted against the IntegerType field.
      dataValue.setField("sample_interval", BindingsUtil.toDataValue(sampleInterval, _getType().getField("sample_interval")));
      dataValue.setField("timestamp0", BindingsUtil.toDataValue(timestamp0, _getType().getField("timestamp0")));
      // The list is converted together with its rows, so the TopRow elements must be convertible
      // to the top_row type.
      dataValue.setField("dataset", BindingsUtil.toDataValue(dataset, _getType().getField("dataset")));
   }

   /**
    * Validates the current structure value.
    */
   public void _validate() {
      // Validates a snapshot built from the current field values, not the stored holder alone.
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

      // Names of the static fields (sample_interval, timestamp0, dataset) cannot be used as
      // dynamic fields.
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
      // Only dynamic fields are looked up; static fields are never stored in the holder, so asking
      // for one by name throws.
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
    * 'topResult' structure. The method is useful when the structure bindings class is known but
    * the actual structure bindings object is not.
    * @return com.vmware.vapi.bindings.type.StructType representation of
    *          'topResult'
    */
   public static StructType _getClassType() {
      return StructDefinitions.topResult;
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
    * Returns string representation of the 'topResult' structure canonical name. The
    * method is useful when the structure bindings class is known but the actual
    * structure bindings object is not.
    * @return string representation of the 'topResult' structure canonical name.The method is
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
   public static TopResult _newInstance(StructValue structValue) {
      return new TopResult(structValue);
   }

   /**
    * @return a new structure value that is suitable to be used by this
    * structure bindings type.
    */
   private static StructValue createEmptyStructValue() {
      return new StructValue(StructDefinitions.topResult.getName());
   }

   /**
    * Builder class to build TopResult
    */
   public static final class Builder {

      private long sampleInterval;
      private Calendar timestamp0;
      private List<TopRow> dataset;

      /**
       * Constructor
       * @param sampleInterval
       * @param timestamp0
       * @param dataset
       * 
       */
      public Builder(final long sampleInterval, final Calendar timestamp0, final List<TopRow> dataset) {
         this.sampleInterval = sampleInterval;
         this.timestamp0 = timestamp0;
         // The list is stored by reference, not copied, so later changes to it by the caller show
         // up in the built result.
         this.dataset = dataset;
      }

      public TopResult build() {

         TopResult resp = new TopResult();
         resp.setSampleInterval(this.sampleInterval);
         resp.setTimestamp0(this.timestamp0);
         // The built result shares the same list with the builder.
         resp.setDataset(this.dataset);

         return resp;
      }
   }
}
