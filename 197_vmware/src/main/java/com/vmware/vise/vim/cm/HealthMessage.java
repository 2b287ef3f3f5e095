package com.vmware.vise.vim.cm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for healthMessage complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="healthMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}param" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="messageKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defaultMessage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthMessage", propOrder = { "param" })
public class HealthMessage {

   // Elements are written as simple schema values, which is why only String items are expected in
   // the list.
   @XmlSchemaType(name = "anySimpleType")
   protected List<Object> param;

   /**
    * Gets the value of the param property.
    *
    * <p>
    * This accessor method returns a reference to the live list, not a
    * snapshot. Therefore any modification you make to the returned list will
    * be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the param property.
    *
    * <p>
    * For example, to add a new item, do as follows:
    *
    * <pre>
    *    getParam().add(newItem);
    * </pre>
    *
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link String }
    *
    *
    */
   public List<Object> getParam() {
      // Created lazily because JAXB leaves the field null when no param elements are present;
      // callers always get a live, modifiable list.
      if (param == null) {
         param = new ArrayList<Object>();
      }
      return this.param;
   }

   // Required by the schema, so a message marshalled with a null key does not match it.
   @XmlAttribute(required = true)
   protected String messageKey;

   /**
    * Gets the value of the messageKey property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getMessageKey() {
      return messageKey;
   }

   /**
    * Sets the value of the messageKey property.
    *
    * @param value allowed object is {@link String }
    *
    */
   public void setMessageKey(String value) {
      this.messageKey = value;
   }

   // Optional; it may be null when only the key is sent.
   @XmlAttribute
   protected String defaultMessage;

   /**
    * Gets the value of the defaultMessage property.
    *
    * @return possible object is {@link String }
    *
    */
   public String getDefaultMessage() {
      return defaultMessage;
   }

   /**
    * Sets the value of the defaultMessage property.
    *
    * @param value allowed object is {@link String }
    *
    */
   public void setDefaultMessage(String value) {
      this.defaultMessage = value;
   }

}
