package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The base fault for move operations involving VSAN hosts.
 * 
 * <p>Java class for CannotMoveVsanEnabledHost complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CannotMoveVsanEnabledHost">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vsan}VsanFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotMoveVsanEnabledHost")
@XmlSeeAlso({
    // This class declares no fields and acts only as a common parent. Listing its subclasses here
    // lets JAXB bind those specific faults when they arrive.
    VsanClusterUuidMismatch.class,
    DestinationVsanDisabled.class
})
public class CannotMoveVsanEnabledHost
    extends VsanFault
{


}
