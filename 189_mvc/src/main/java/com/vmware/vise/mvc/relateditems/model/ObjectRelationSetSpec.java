/*
 * Data holder bound to an XML element named object. It links an object type to an array of
 * relation specs and a relations view id, with an optional conditional property.
 */
package com.vmware.vise.mvc.relateditems.model;

import com.vmware.vise.core.model.annotation.optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="object")
public class ObjectRelationSetSpec {
   public String                    type;
   @optional
   public String                    conditionalProperty;
   public RelationSpec[]            relationSpecs;
   public String                    relationsViewId;
}
