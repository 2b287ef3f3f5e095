package com.vmware.vise.reporting;

import java.io.Serializable;
import java.util.Map;

/**
 * A class to represent content populated from an external data source.
 *
 */
public abstract class DataSource implements Serializable {



   /**
    * A representation of the name and data type of a column in the current row.
    */
   public static class Field {

      /**
       * The name of the field.
       */
      public String name;

      /**
       * Readable field name.
       */
      public String description;

      /**
       * The type of the field.
       */
      public Class valueClass;

      /**
       * Custom properties associated with the field.
       */
      public Map<String, String> properties;

      /**
       * Creates a new Field object with specified name, its Java class type,
       * readable name and custom properties associated with the field.
       *
       * @param name        the field name
       * @param valueClass  the Java class type of the field content
       * @param description readable name of the field
       * @param properties  map of custom properties
       */
      public Field(String name, Class valueClass, String description,
                   Map<String, String> properties) {
         // Both checks run only when assertions are enabled; without them a null name or type is
         // stored as given and only fails later where the field is used.
         assert name != null : "The name parameter is required";
         assert valueClass != null : "The type parameter is required";
         this.name = name;
         this.valueClass = valueClass;
         this.description = description;
         this.properties = properties;
      }

      /**
       * A shorthand constructor of the Field with only the name specified; the
       * type defaults to {@link String}.
       *
       * @param name the field name
       */
      protected Field(String name) {
         // The shorthand leaves description and properties null, so callers reading either must
         // allow for null.
         this(name, String.class, null, null);
      }

   }

   /**
    * Moves the cursor in the next row. Returns <b>false</b> if there are no
    * more rows in the DataSource.
    *
    * @return true if the next row is successfully loaded, false otherwise
    * @throws ReportingException
    */
   public abstract boolean nextRow() throws ReportingException;

   /**
    * Returns the value of the field.
    *
    * @param field the field metadata
    * @return the cell value
    */
   public abstract Object getValue(Field field);

}
