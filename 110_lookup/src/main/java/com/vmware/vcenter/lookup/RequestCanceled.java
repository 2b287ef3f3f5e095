package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The task has been canceled by the user.
 * 
 * <p>Java class for RequestCanceled complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="RequestCanceled"&gt;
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
@XmlType(name = "RequestCanceled")
public class RequestCanceled
    extends RuntimeFault
{


}
