/*
 * Holds the menu item ids of one region in a custom priority order, bound from XML with each id in
 * a String element under prioritizedIds. The uid is a plain field set through setUid.
 */
package com.vmware.vise.actionsfw;

import com.vmware.vise.util.IUID;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents custom priority order of the menu items
 *
 */
@XmlRootElement(name = "object")
public class ActionPriorityGroup implements IUID {

   public String regionId;

   @XmlElementWrapper(name = "prioritizedIds")
   @XmlElement(name = "String")
   public List<String> prioritizedIds;

   private String _uid;

   @Override
   public String getUid() {
      return _uid;
   }

   public void setUid(String uid) {
      _uid = uid;
   }

}
