package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * One or more of vSphere Replication settings are not valid.
 * 
 * <p>Java class for ReplicationConfigFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReplicationConfigFault">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}ReplicationFault">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationConfigFault")
@XmlSeeAlso({
    // @XmlSeeAlso registers these subclasses with the JAXB context, so an xsi:type naming either
    // one unmarshals into its own class. Removing an entry would make that fault decode as a less
    // specific class. This class adds no fields of its own.
    ReplicationDiskConfigFault.class,
    ReplicationVmConfigFault.class
})
public class ReplicationConfigFault
    extends ReplicationFault
{


}
