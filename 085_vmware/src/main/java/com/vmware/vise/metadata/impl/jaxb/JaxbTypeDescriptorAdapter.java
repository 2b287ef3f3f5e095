/*
 * Maps between TypeDescriptorEx and the JAXB-bound JaxbTypeDescriptor by copying the seven
 * TypeDescriptor fields one by one and carrying ownership as a separate attribute.
 */
package com.vmware.vise.metadata.impl.jaxb;

import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.metadata.impl.TypeDescriptorEx;
import com.vmware.vise.metadata.impl.TypeOwnership;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter to marshal / unmarshal TypeDescriptors.
 */
public class JaxbTypeDescriptorAdapter extends
        XmlAdapter<JaxbTypeDescriptor, TypeDescriptorEx> {
    

    @Override
    public TypeDescriptorEx unmarshal(JaxbTypeDescriptor jtd) throws Exception {
        // Builds a fresh TypeDescriptor from the read fields; a null ownership from XML becomes
        // COMMON in the TypeDescriptorEx constructor.
        TypeDescriptor td = new TypeDescriptor(
                jtd.name,
                jtd.title,
                jtd.description,
                jtd.supertype,
                jtd.tags,
                jtd.immutable,
                jtd.mutationArguments);
        
        TypeOwnership ownership = jtd.ownership;
        return new TypeDescriptorEx(td, ownership);
    }

    @Override
    public JaxbTypeDescriptor marshal(TypeDescriptorEx jde) throws Exception {
        if (jde == null) {
            return null;
        }
        
        JaxbTypeDescriptor jtd = new JaxbTypeDescriptor();
        
        // These assignments copy references, so the tags map and mutation arguments are shared
        // between the marshalled object and the source descriptor.
        TypeDescriptor td = jde.getTypeDescriptor();
        jtd.name = td.name;
        jtd.title = td.title;
        jtd.description = td.description;
        jtd.supertype = td.supertype;
        jtd.tags = td.tags;
        jtd.immutable = td.immutable;
        jtd.mutationArguments = td.mutationArguments;
        
        jtd.ownership = jde.getOwnership();
        return jtd;
    }

}
