package com.vmware.vise.vim.cm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}status"/>
 *         &lt;element ref="{}message" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="schemaVersion" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "message" })
@XmlRootElement(name = "healthStatus")
public class HealthStatus {

   // Holds the name of a HealthStatusCode constant, for example "GREEN", as set by the request
   // handler.
   @XmlElement(required = true)
   protected String status;
   protected List<HealthMessage> message;

   // The version from the schema such as "1.0"
   @XmlAttribute(required = true)
   protected String schemaVersion;

   /**
    * Gets the value of the status property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getStatus() {
      return status;
   }

   /**
    * Sets the value of the status property.
    *
    * @param value allowed object is {@link String }
    *
    */
   public void setStatus(String value) {
      this.status = value;
   }

   /**
    * Gets the value of the message property.
    *
    * <p>
    * This accessor method returns a reference to the live list, not a
    * snapshot. Therefore any modification you make to the returned list will
    * be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the message property.
    *
    * <p>
    * For example, to add a new item, do as follows:
    *
    * <pre>
    *    getMessage().add(newItem);
    * </pre>
    *
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link HealthMessage }
    *
    *
    */
   public List<HealthMessage> getMessage() {
      // Lazily created so that an absent message sequence still yields an empty, live list rather
      // than null.
      if (message == null) {
         message = new ArrayList<HealthMessage>();
      }
      return this.message;
   }

   /**
    * Gets the value of the schemaVersion property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getSchemaVersion() {
      // Falls back to "1.0" when the attribute was never set or was missing from parsed XML, so
      // callers never see null.
      if (schemaVersion == null) {
         return "1.0";
      } else {
         return schemaVersion;
      }
   }

   /**
    * Sets the value of the schemaVersion property.
    *
    * @param value allowed object is {@link String }
    *
    */
   public void setSchemaVersion(String value) {
      this.schemaVersion = value;
   }

}
