package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DynamicData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicData")
@XmlSeeAlso({
    // XmlSeeAlso puts these subtypes into the same JAXB context, so an xsi:type naming one of them
    // unmarshals to that class. A new DynamicData subtype must be listed here.
    LookupHaBackupNodeConfiguration.class,
    LookupServiceContent.class,
    KeyAnyValue.class,
    LocalizableMessage.class,
    LocalizedMethodFault.class,
    LookupServiceRegistrationMutableServiceInfo.class,
    LookupServiceRegistrationServiceType.class,
    LookupServiceRegistrationEndpoint.class,
    LookupServiceRegistrationEndpointType.class,
    LookupServiceRegistrationAttribute.class,
    LookupServiceRegistrationFilter.class
})
public class DynamicData {


}
