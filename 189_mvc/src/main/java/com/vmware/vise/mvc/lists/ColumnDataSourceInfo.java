package com.vmware.vise.mvc.lists;

import com.vmware.vise.util.IUID;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * column data model
 */
@XmlRootElement(name = "object")
public class ColumnDataSourceInfo implements IUID, Serializable {

   /**
    * Kept private so getUid can carry XmlTransient and keep the uid out of the XML form.
    */
   private String uid;

   /**
    * column title
    */
   public String headerText;

   /**
    * list of properties from which this column will obtain the data
    * to display
    */
   public String[] requestedProperties;

   /**
    * list of metadata data models from which this column will obtain the data
    * to display
    */
   public String[] resourceModels;

   /**
    * renderer used to display the content property
    */
   public String columnRenderer;

   /**
    * column renderer configuration
    */
   public Map<String, String> columnRendererConfig;

   /**
    * column width
    */
   public int width = 100;

   /**
    * name of the property by which we want to sort this column
    */
   public String sortProperty;

   /**
    * name of the property by which we want to filter this column
    */
   public String filterProperty;

   /**
    * the name of the property which to be exported for the column
    */
   public String exportProperty;

   /**
    * sorting direction of the column
    */
   public String sortedByDefault;

   /**
    * visibility of the column
    */
   public boolean visible = true;

   /**
    * Indicates whether search term will be used by this column
    */
   public boolean searchable = true;


   /**
    * List of mappings between enumeration values and enumeration key
    */
   public Map<String, String> enumeration;

   /**
    * XmlTransient stops JAXB from writing the uid as a property of the serialized column object.
    */
   @Override
   @XmlTransient
   public String getUid() {
      return uid;
   }

   /**
    * Plain setter with no checks; a null uid is stored as is.
    */
   public void setUid(String uid) {
      this.uid = uid;
   }
}
