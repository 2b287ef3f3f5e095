package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Cannot resolve host NetBIOS name or host is not reachable
 * 			
 * 
 * <p>Java class for HostNotReachable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNotReachable">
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
@XmlType(name = "HostNotReachable")
public class HostNotReachable
    extends HostCommunication
{


}
