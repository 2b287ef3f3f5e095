package com.vmware.vise.vim.commons.util;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.util.StringUtil;

import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Util methods for VMODL related stuff
 *
 */
public class VmodlUtil {
    /**
     * Logger for this class
     */
    private static final Log _logger = LogFactory.getLog(VmodlUtil.class);

    /**
     * Prefix of every moref uid built by morefToString; parsers of these uids rely on it.
     */
    public static final String MOREF_UID_PREFIX = "urn:vmomi";

    /**
    * Helper method to convert the given MoRef values to a MoRef uid.
    *
    * @param type
    *           type of the managed object.
    * @param serverGuid
    *           server guid.
    * @param id
    *           moid.
    * @return String encoding of the object as a moref uid.
    */
    public static String morefToString(String type, String serverGuid,
    String id) {
       // Fields are colon-joined without escaping, e.g. ("VirtualMachine", "g1", "vm-5") gives
       // "urn:vmomi:VirtualMachine:g1:vm-5", so a colon inside a field makes the uid ambiguous.
       return MOREF_UID_PREFIX + ':' + type + ':' + serverGuid + ":" + id;
    }

    /**
    * Helper to convert a VMODL type name to the corresponding Java Class.
    *
    * @param typeName
    *           A String of 'typeName' or 'nameOfTheClassOfThatType'
    *           e.g. HostConnectInfo or vim.host.ConnectSpec$HostConnectInfo
    * @return The corresponding Java Class object
    */
    public static Class<?> getClassFromTypeName(String typeName) {
       if (typeName == null) {
          return null;
       }
       // Only the text after the last dot is kept, e.g. "vim.host.ConnectSpec$HostConnectInfo"
       // becomes "ConnectSpec$HostConnectInfo".
       if (typeName.contains(".")) {
          typeName = typeName.substring(typeName.lastIndexOf(".") + 1);
       }
       return wsdlNameToJavaType(typeName);
    }

    /**
     * Resolves a wsdl type name against the default type map only; returns null for null, empty or
     * unknown names.
     */
    public static <T extends ManagedObject> Class<T> wsdlNameToJavaType(String wsdlName) {
       if (wsdlName == null || wsdlName.equals("")) {
          return null;
       }
       Class<T> typeClass = null;
       VmodlType vmodlType = VmodlTypeMap.Factory.getTypeMap().getVmodlType(wsdlName);
       if (vmodlType != null) {
          // Unchecked cast: the caller's T is not verified, so a non-ManagedObject type only fails
          // later where the class is used as T.
          typeClass = (Class<T>)vmodlType.getTypeClass();
       } else if (_logger.isDebugEnabled()) {
          _logger.debug(String.format("Not a valid Vmodl Type: %s",
             wsdlName));
       }
       return typeClass;
    }

   /**
    * Returns the generated Java VMODL class for the managed type defined in
    * the given reference. If the type could not be resolved {@code null} is
    * returned.
    *
    * @param managedObjectReference
    *           reference to the managed object to be resolved
    * @return determined VMODL class or {@code null} if it can not be resolved
    *    in the default vmodl type map
    */
   public static Class<?> getType(@Nullable ManagedObjectReference
      managedObjectReference) {
      return getType(managedObjectReference, null);
   }

   /**
    * Returns the generated Java VMODL class for the managed type defined in
    * the given reference. If the type could not be resolved {@code null} is
    * returned.
    *
    * @param managedObjectReference
    *           reference to the managed object to be resolved
    * @param vmodlContext
    *           the {@link VmodlContext} containing the vmodl definitions to lookup the type
    *           in. The default type map is used if this is <code>null</code>
    * @return determined VMODL class or {@code null} if it can not be resolved
    *    in the vmodl type map
    */
   public static Class<?> getType(@Nullable ManagedObjectReference
      managedObjectReference, @Nullable VmodlContext vmodlContext) {
      // A null reference resolves to null instead of throwing, matching the @Nullable contract.
      if (managedObjectReference == null) {
         return null;
      }
      return getType(managedObjectReference.getType(), vmodlContext);
   }

   /**
    * Returns the generated Java VMODL class for the managed type identified
    * by the provided type name. If the type could not be resolved {@code null}
    * is returned.
    *
    * @param typeName
    *           name of the managed object type for which the corresponding
    *           VMODL type should be returned
    * @return determined VMODL class or null if it can not be resolved in the
    *    default vmodl type map
    */
   public static Class<?> getType(@Nullable String typeName) {
      return getType(typeName, null);
   }

   /**
    * Returns the generated Java VMODL class for the managed type identified
    * by the provided type name. If the type could not be resolved {@code null}
    * is returned.
    *
    * @param typeName
    *           name of the managed object type for which the corresponding
    *           VMODL type should be returned
    * @param vmodlContext
    *           the VMODL context which defines the type. {@code null} if the
    *           default should be used
    * @return determined VMODL class or null if it can not be resolved in the
    *    vmodl type map
    */
   public static Class<?> getType(@Nullable String typeName,
      @Nullable VmodlContext vmodlContext) {
      if (StringUtil.isNullOrEmpty(typeName)) {
         return null;
      }
      // A null context falls back to the process-wide default type map, so types defined only in a
      // custom context are not found without it.
      final VmodlTypeMap vmodlTypeMap = vmodlContext != null ? vmodlContext.getVmodlTypeMap() :
         VmodlTypeMap.Factory.getTypeMap();
      final VmodlType vmodlType = vmodlTypeMap.getVmodlType(typeName);
      // Null means the name is not defined in the chosen map.
      return vmodlType == null ? null : vmodlType.getTypeClass();
   }
}
