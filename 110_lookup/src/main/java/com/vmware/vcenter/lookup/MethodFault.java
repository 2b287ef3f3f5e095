package com.vmware.vcenter.lookup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A base type for all faults
 * 
 * <p>Java class for MethodFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="MethodFault"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="faultCause" type="{urn:lookup}LocalizedMethodFault" minOccurs="0"/&gt;
 *         &lt;element name="faultMessage" type="{urn:lookup}LocalizableMessage" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodFault", propOrder = {
	"faultCause",
	"faultMessage"
})
@XmlSeeAlso({
	// Listing the subclasses here lets the JAXB context bind RuntimeFault and
	// LookupFaultServiceFault whenever MethodFault is bound, so a fault field typed as MethodFault
	// can carry either subtype in XML.
	RuntimeFault.class,
	LookupFaultServiceFault.class
})
public class MethodFault {

	// Null until set or unmarshalled; the schema gives minOccurs="0", so callers must check for
	// null rather than expect an empty cause.
	protected LocalizedMethodFault faultCause;
	protected List<LocalizableMessage> faultMessage;

	/**
	 * Gets the value of the faultCause property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LocalizedMethodFault }
	 *     
	 */
	public LocalizedMethodFault getFaultCause() {
		return faultCause;
	}

	/**
	 * Sets the value of the faultCause property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LocalizedMethodFault }
	 *     
	 */
	public void setFaultCause(LocalizedMethodFault value) {
		this.faultCause = value;
	}

	/**
	 * Gets the value of the faultMessage property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the faultMessage property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getFaultMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link LocalizableMessage }
	 * 
	 * 
	 */
	public List<LocalizableMessage> getFaultMessage() {
		// The list is created lazily on first access, so this getter never returns null, even when
		// no faultMessage elements were present in the XML.
		if (faultMessage == null) {
			faultMessage = new ArrayList<LocalizableMessage>();
		}
		// The live list is returned, not a copy, so adding to or clearing it changes what is
		// marshalled for this fault.
		return this.faultMessage;
	}
}
