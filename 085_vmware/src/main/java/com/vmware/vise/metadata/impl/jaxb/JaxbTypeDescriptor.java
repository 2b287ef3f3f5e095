package com.vmware.vise.metadata.impl.jaxb;

import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.metadata.impl.TypeOwnership;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * JAXB class defining the marshalling rules for a TypeDescriptor.
 * If a new field is added to TypeDescriptor, its corresponding field
 * should be added here.
 */
public class JaxbTypeDescriptor extends TypeDescriptor {
    
    /**
     * Extra attribute carrying the TypeDescriptorEx ownership alongside the inherited
     * TypeDescriptor fields.
     */
    @XmlAttribute
    public TypeOwnership ownership;
}
