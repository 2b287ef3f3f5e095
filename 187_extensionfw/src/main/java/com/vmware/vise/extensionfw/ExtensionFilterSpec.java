/*
 * Transfer object for a filter, bound through JAXB: the class to use, context and filter property
 * arrays, and timing settings. The plugin ref and uid setters also write into filterClass when it
 * is set. So filterClass should be set before they are called.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer Object for ExtensionObjectFilter
 *
 */
@XmlRootElement(name = "object")
public class ExtensionFilterSpec implements IUID {
   public ObjectSpec filterClass;
   @XmlElementWrapper(name="contextProperties")
   @XmlElement(name = "com.vmware.extensionfw.PropertyInfo")
   public PropertyInfo[] contextProperties;
   @XmlElementWrapper(name="filterProperties")
   @XmlElement(name = "com.vmware.extensionfw.PropertyInfo")
   public PropertyInfo[] filterProperties;

   /**
    * Defaults unless set: returnsInstantly false, acceptOnTimeout false, timeoutMs -1.
    */
   public boolean returnsInstantly = false;

   public boolean acceptOnTimeout = false;

   public int timeoutMs = -1;
   private String _uid;

   /**
    * Has no effect while filterClass is null; the reference is not kept on this object.
    */
   public void setPluginRef(PluginRef val) {
      if (filterClass != null)
         filterClass.pluginRef = val;
   }

   /**
    * The uid is always kept here, but reaches filterClass only if that is already non-null.
    */
   public void setUid(String val) {
      _uid = val;
      if (filterClass != null)
         filterClass.setUid(val);
   }

   public String getUid() {
      return _uid;
   }
}
