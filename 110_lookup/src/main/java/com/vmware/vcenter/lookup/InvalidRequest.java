/*
 * A JAXB-bound fault type with no fields of its own, adding only a named XML type beneath
 * RuntimeFault.
 */
package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidRequest")
@XmlSeeAlso({
    // Listing these subtypes makes JAXB know them whenever this class is bound.
    MethodNotFound.class,
    InvalidType.class
})
public class InvalidRequest
    extends RuntimeFault
{


}
