/*
 * Builds a single map from canonical type name to vAPI StructType and hands it to Spring as a
 * factory bean. The constructor fills that one map through four StructTypeUtil helpers from
 * different binding packages. getObject returns the same map instance on each call, and
 * isSingleton tells Spring to cache it.
 */
package com.vmware.vsphere.client.h5.wcp;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vcenter.namespaces.util.StructTypeUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.FactoryBean;

public class WCPStructTypesMapFactoryBean implements FactoryBean<Map<String, StructType>> {

   private final HashMap<String, StructType> canonicalNameToStructTypeMap = new HashMap<String, StructType>();

   public WCPStructTypesMapFactoryBean() {
      StructTypeUtil.populateCanonicalNameToStructTypeMap(canonicalNameToStructTypeMap);
      com.vmware.vcenter.namespace_management.util.StructTypeUtil.populateCanonicalNameToStructTypeMap(
            canonicalNameToStructTypeMap);
      com.vmware.vcde.util.StructTypeUtil.populateCanonicalNameToStructTypeMap(canonicalNameToStructTypeMap);
      com.vmware.vapi.util.StructTypeUtil.populateCanonicalNameToStructTypeMap(canonicalNameToStructTypeMap);
   }

   @Override
   public Map<String, StructType> getObject() throws Exception {
      return canonicalNameToStructTypeMap;
   }

   @Override
   public boolean isSingleton() {
      return true;
   }

   /**
    * Reports the raw Map type because generic type arguments are erased at runtime; Spring may ask
    * for this before getObject is called.
    */
   @Override
   public Class<?> getObjectType() {
      return Map.class;
   }

}
