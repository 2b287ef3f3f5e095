package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Failed to connect to host, e.g. host may not be configured correctly.
 * 			
 * 
 * <p>Java class for HostNotConnected complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNotConnected">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lookup}HostCommunication">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNotConnected")
public class HostNotConnected
    extends HostCommunication
{


}
