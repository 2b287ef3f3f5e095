/*
 * Reduced XML form of a relation set, holding only the object type and its relation specs.
 */
package com.vmware.vise.mvc.relateditems.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="object")
public class ObjectSimpleRelationSetSpec {
    public String                    type;
    public RelationSpec[]            relationSpecs;
 }
