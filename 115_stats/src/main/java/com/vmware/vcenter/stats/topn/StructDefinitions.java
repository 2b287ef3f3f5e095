/*
 * Builds the vAPI StructType definitions for three structures, top_result, top_row and datum, and
 * keeps them as static constants. Each init method lists wire field names with their bindings
 * types in insertion order. It also records, per field, the Java property name and its getter and
 * setter names, then ties the definition to its bindings class. top_result holds a list of
 * top_row, and top_row holds a list of datum. Those list element types are reached through
 * TypeReference objects that resolve later, so the declaration order of the constants does not
 * break initialization.
 */
package com.vmware.vcenter.stats.topn;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable representations of all structures defined in this package.
 */
public class StructDefinitions {

   /**
    * Definition of the com.vmware.vcenter.stats.topn.top_result structure
    */
   public static final StructType topResult = topResultInit();
   /**
    * Definition of the com.vmware.vcenter.stats.topn.top_row structure
    */
   public static final StructType topRow = topRowInit();
   /**
    * Definition of the com.vmware.vcenter.stats.topn.datum structure
    */
   public static final StructType datum = datumInit();

   /**
    * Returns the structure definition for the com.vmware.vcenter.stats.topn.top_result
    * structure. 
    */
   private static StructType topResultInit() {
      StructType.FieldNameDetails fieldNameDetails;
      // A null validator list means no cross-field constraint checks are attached to this
      // structure.
      List<ConstraintValidator> validators = null;
      Map<String, StructType.FieldNameDetails> nameToDetails;
      // LinkedHashMap keeps the fields in the order they are put. nameToDetails is only looked up
      // by key, so a plain HashMap suffices.
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
      // Declared as IntegerType on the wire, while TopResult holds this field as a long.
      fields.put("sample_interval", new IntegerType());
      fieldNameDetails = new StructType.FieldNameDetails("sample_interval", "sampleInterval", "getSampleInterval", "setSampleInterval");
      // Each details entry is keyed by its canonical name, the same snake_case name used as the
      // key in fields.
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("timestamp0", new DateTimeType());
      fieldNameDetails = new StructType.FieldNameDetails("timestamp0", "timestamp0", "getTimestamp0", "setTimestamp0");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // topRow is assigned after topResult during static initialization, so reading it directly
      // here would capture null. resolve defers the lookup until the type is used.
      fields.put("dataset", new ListType(new TypeReference<StructType>() {
         public StructType resolve() {return topRow;}
         }));
      fieldNameDetails = new StructType.FieldNameDetails("dataset", "dataset", "getDataset", "setDataset");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // TopResult.createEmptyStructValue takes this name for every new TopResult, and _getType
      // returns this constant for converting its fields.
      return new StructType("com.vmware.vcenter.stats.topn.top_result", fields, TopResult.class, validators, false, null, nameToDetails); 
   }
   /**
    * Returns the structure definition for the com.vmware.vcenter.stats.topn.top_row
    * structure. 
    */
   private static StructType topRowInit() {
      StructType.FieldNameDetails fieldNameDetails;
      List<ConstraintValidator> validators = null;
      Map<String, StructType.FieldNameDetails> nameToDetails;
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
      // All three object fields of top_row are plain strings.
      fields.put("object_type", new StringType());
      fieldNameDetails = new StructType.FieldNameDetails("object_type", "objectType", "getObjectType", "setObjectType");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("object_id", new StringType());
      fieldNameDetails = new StructType.FieldNameDetails("object_id", "objectId", "getObjectId", "setObjectId");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("object_name", new StringType());
      fieldNameDetails = new StructType.FieldNameDetails("object_name", "objectName", "getObjectName", "setObjectName");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // datum is declared after topRow, so it is still null at this point; the element type is
      // resolved lazily for the same reason as dataset.
      fields.put("datum_values", new ListType(new TypeReference<StructType>() {
         public StructType resolve() {return datum;}
         }));
      fieldNameDetails = new StructType.FieldNameDetails("datum_values", "datumValues", "getDatumValues", "setDatumValues");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      return new StructType("com.vmware.vcenter.stats.topn.top_row", fields, TopRow.class, validators, false, null, nameToDetails); 
   }
   /**
    * Returns the structure definition for the com.vmware.vcenter.stats.topn.datum
    * structure. 
    */
   private static StructType datumInit() {
      StructType.FieldNameDetails fieldNameDetails;
      List<ConstraintValidator> validators = null;
      Map<String, StructType.FieldNameDetails> nameToDetails;
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      nameToDetails = new HashMap<String, StructType.FieldNameDetails>();
      // Datum converts its Calendar timestamp through this DateTimeType and its double value
      // through the DoubleType below, looking both up by these names in _updateDataValue.
      fields.put("timestamp", new DateTimeType());
      fieldNameDetails = new StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      fields.put("value", new DoubleType());
      fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
      nameToDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
      // Datum.createEmptyStructValue uses this name, and Datum._getType and _validate check its
      // data value against this definition.
      return new StructType("com.vmware.vcenter.stats.topn.datum", fields, Datum.class, validators, false, null, nameToDetails); 
   }
}
