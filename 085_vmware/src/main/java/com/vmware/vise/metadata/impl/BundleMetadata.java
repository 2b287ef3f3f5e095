/*
 * JAXB root for a "metadata" XML document, holding arrays of type, property and operation
 * descriptors as public fields; @XmlSeeAlso adds the four constraint classes to any JAXB context
 * built from this class.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.metadata.OperationDescriptor;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.impl.jaxb.JaxbTypeDescriptorAdapter;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Bundle metadata.
 *
 */
@XmlRootElement(name = "metadata")
@XmlSeeAlso({ObjectIdentityConstraint.class, PropertyConstraint.class,
      RelationalConstraint.class, CompositeConstraint.class})
public class BundleMetadata {

   // Type entries are converted through JaxbTypeDescriptorAdapter between their XML form and
   // TypeDescriptorEx.
   @XmlJavaTypeAdapter(JaxbTypeDescriptorAdapter.class)
   public TypeDescriptorEx[] typeInfo;

   public PropertyDescriptor[] propertyInfo;

   public OperationDescriptor[] operationInfo;

}
