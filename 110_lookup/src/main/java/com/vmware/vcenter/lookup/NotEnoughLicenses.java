package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Not Enough licenses to complete the request
 * 
 * <p>Java class for NotEnoughLicenses complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="NotEnoughLicenses"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lookup}RuntimeFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotEnoughLicenses")
public class NotEnoughLicenses
    extends RuntimeFault
{


}
