package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.util.VmodlUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class contains utility methods for accessing managed objects.
 */
public class ManagedObjectUtil {
   /**
    * stringToMoref still uses this to find how many characters to strip.
    */
   @Deprecated
   public static final String MOREF_UID_PREFIX = "urn:vmomi";
   /**
    * Shared zero-length array; with no elements it cannot be changed.
    */
   public static final ManagedObjectReference[] EMPTY_MANAGED_OBJECT_ARR =
         new ManagedObjectReference[0];

   /**
    * Sets the default namespace. May only be set once.
    *
    * @param defaultNamespace - the namespace to set as default.
    */
   public static synchronized void setDefaultNamespace(String defaultNamespace) {
      // Write-once, so a second call throws even with the same value. Once a namespace is set, a
      // null argument gets IllegalStateException, because this check runs first.
      if (_defaultNamespace != null) {
         throw new IllegalStateException("Default Namespace has already been set.");
      }
      if (defaultNamespace == null) {
         throw new IllegalArgumentException("Param defaultNamespace cannot be null.");
      }
      _defaultNamespace = defaultNamespace;
   }

   /**
    * Returns whether the given namespace is the set default namespace.
    */
   public static boolean isDefaultNamespace(String namespace) {
      if (namespace == null) {
         // Good to have for defensive purposes
         return false;
      }
      // Always false until setDefaultNamespace has run.
      return namespace.equals(_defaultNamespace);
   }

   public static <Type extends ManagedObject> Type getManagedObject (
         ManagedObjectReference moRef) throws Exception {
      // Passing a null session makes the lookup use the current HTTP session.
      return getManagedObject(moRef, null);
   }

   public static <Type extends ManagedObject> Type getManagedObject (
         ManagedObjectReference moRef, HttpSession session) throws Exception {
      ValidationUtil.paramsNotNull(moRef);
      if (session == null) {
         // With no session given and no current one, the call fails instead of continuing.
         session = SessionUtil.getHttpSession(false);
         if (session == null) {
            throw new IllegalStateException("Session is null");
         }
      }
      String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         throw new IllegalStateException("ClientId is null");
      }
      return getManagedObjectByClientId(moRef, clientId);
   }

   public static <Type extends ManagedObject> Type getManagedObjectByClientId (
         ManagedObjectReference moRef, String clientId) throws Exception {
      ValidationUtil.paramsNotNull(moRef);

      LinkedVcGroupRegistry linkedVcs = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);
      if (linkedVcs == null) {
         throw new IllegalStateException("null registry");
      }

      // The server GUID picks the linked group that owns the object. An unknown GUID fails with a
      // localized message.
      LinkedVcGroup linkedVc = linkedVcs.getLinkedGroupByServiceUuid(moRef.getServerGuid());
      if (linkedVc == null) {
         throw new IllegalStateException(String.format(
               I18nUtil.getLocalizedString("error.invalidLinkedGroup"), morefToString(moRef)));
      }

      ManagedObject mObj = linkedVc.getManagedObject(moRef);

      if (mObj == null) {
         throw new IllegalStateException(String.format(
               I18nUtil.getLocalizedString("error.invalidEntity"), morefToString(moRef)));
      }
      // Unchecked cast, so a wrong Type surfaces as ClassCastException at the caller's assignment,
      // not here.
      return (Type) mObj;
   }


   public static String morefToString(ManagedObjectReference moRef) {
      if (moRef == null) {
         // A null reference gives "", not "null".
         return "";
      } else {
         return VmodlUtil.morefToString(moRef.getType(), moRef.getValue(), moRef.getServerGuid());
      }
   }

   /**
    * Reads from the right: the last ':' part is the server GUID, the one before it is the value,
    * and the rest is the type. Returns null for a null input or a missing prefix.
    */
   public static ManagedObjectReference stringToMoref(String mObjRefUid) {
      if (mObjRefUid == null) {
         return null;
      }

      // Check if this is in the correct format
      if (!mObjRefUid.startsWith("urn:vmomi:")) {
         return null;
      }

      // Remove "urn:vmomi" plus the ":" delimeter from the uid
      mObjRefUid = mObjRefUid.substring(MOREF_UID_PREFIX.length() + 1);

      Pair<String, String> splitGuid = StringUtil.removeLastWord(mObjRefUid,
            ':');
      // A null split stops parsing with a null result.
      if (splitGuid == null) {
         return null;
      }
      String serviceGuid = splitGuid.second;
      // An empty GUID becomes null, which marks the reference as local.
      if (serviceGuid != null && serviceGuid.isEmpty()) {
         // Null serviceGuid means local
         serviceGuid = null;
      }
      splitGuid = StringUtil.removeLastWord(splitGuid.first, ':');
      if (splitGuid == null) {
         return null;
      }
      String moId = splitGuid.second;
      if (moId != null && moId.isEmpty()) {
         // Treat an empty moId as missing
         moId = null;
      }
      String moType = splitGuid.first;

      return new ManagedObjectReference(moType, moId, serviceGuid);
   }

   /**
    * Clones the mor
    */
   public static ManagedObjectReference deepCopy(ManagedObjectReference morToDeepCopy) {
      // Copies the three fields into a new reference; null stays null.
      if (morToDeepCopy == null) {
         return null;
      }
      return new ManagedObjectReference(morToDeepCopy.getType(),
            morToDeepCopy.getValue(), morToDeepCopy.getServerGuid());
   }

   public static ManagedObjectNotFound newObjectNotFoundFault(Object[] objRefArr) {
      // Every entry is logged, but only the first goes into the fault. An empty array throws
      // ArrayIndexOutOfBoundsException and a null entry throws NullPointerException.
      for (Object objRef : objRefArr){
         String logMsg = (String.format(
               "The following object cannot be found: %s",
               objRef.toString()));
         _logger.error(logMsg);
      }

      //just pick the first element in the array
      Object objRef = objRefArr[0];
      ManagedObjectNotFound exception = null;

      // Only a ManagedObjectReference can be attached to the fault. Any other object adds only its
      // text to the message.
      if (objRef instanceof ManagedObjectReference) {
         exception = new ManagedObjectNotFound((ManagedObjectReference) objRef);
      } else {
         exception = new ManagedObjectNotFound();
      }
      //set the message
      exception.setMessage(I18nUtil.getLocalizedString("error.objectNotFound",
            objRef.toString()));

      return exception;
   }

   /**
    * Gets the Java class type for the given managed object reference.
    *
    * @param mor
    *        reference for which to get the type.
    * @return Java class for the given mor.
    */
   public static Class<?> getType(ManagedObjectReference mor) {
      return VmodlUtil.getType(mor);
   }

   /**
    * Gets the Java class object for the given type.
    *
    * @param moType
    * @return Java class for the given type.
    */
   public static Class<?> getType(String moType) {
      return VmodlUtil.getType(moType);
   }

   /**
    * Checks the type of an object. The type string must be in the simple form, for
    * example 'VirtualMachine' (as it is in a managed object reference #getType()).
    */
   public static boolean isOfType(ManagedObjectReference mobj , String type) {
      // Case-insensitive. A null or empty type never matches.
      if(mobj == null || StringUtil.isNullOrEmpty(type)) {
         return false;
      }

      return type.equalsIgnoreCase(mobj.getType());
   }

   /**
    * Checks the type of an object using a class reference.
    *
    * @param mobj -
    *        the managed object reference to check
    * @param clazz - class to check
    * @return true if the simple name of clazz matches the managed object
    *         reference type, ignoring case
    */
   public static boolean isOfType(ManagedObjectReference mobj , Class<?> clazz) {
      if(mobj == null || clazz == null) {
         return false;
      }

      // Compares the simple name only, so the package is ignored.
      return clazz.getSimpleName().equalsIgnoreCase(mobj.getType());
   }

   /**
    * Test whether a given moref is the root folder (group-d1).
    */
   public static boolean isRootFolder(ManagedObjectReference mobj) {
      // The Folder type string comes from the binding's wsdlName annotation, the same form a
      // reference's type uses.
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      // Exact match, so "group-d10" is not the root folder.
      return mobj.getValue().equals(VC_CLIENT_FOLDER_ROOT_NAME);
   }

   /**
    * Create a ManagedObjectReference for the root folder.
    */
   public static ManagedObjectReference getRootFolder(String serviceGuid) {
      return new ManagedObjectReference(
            Folder.class.getAnnotation(wsdlName.class).value(),
            VC_CLIENT_FOLDER_ROOT_NAME, serviceGuid);
   }

   /**
    * Test whether a given moref is a network folder (group-n[x]).
    */
   public static boolean isNetworkFolder(ManagedObjectReference mobj) {
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      // Uses contains, not startsWith, so "group-n5" matches, as does any value holding "group-n".
      return mobj.getValue().contains(NETWORK_FOLDER_VALUE);
   }


   /**
    * Test whether a given moref is a host folder (group-h[x]).
    */
   public static boolean isHostFolder(ManagedObjectReference mobj) {
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      return mobj.getValue().contains(HOST_FOLDER_VALUE);
   }

   /**
    * Test whether a given moref is storage folder (group-s[x]).
    *
    */
   public static boolean isStorageFolder(ManagedObjectReference mobj) {
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      return mobj.getValue().contains(DATASTORE_FOLDER_VALUE);
   }

   /**
    * Test whether a given moref is a datacenter folder (group-d[x]).
    */
   public static boolean isDatacenterFolder(ManagedObjectReference mobj) {
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      // Uses contains, so the root folder "group-d1" also counts as a datacenter folder.
      return mobj.getValue().contains(DATACENTER_FOLDER_VALUE);
   }

   /**
    * Test whether a given moref is a VM folder (group-v[x]).
    */
   public static boolean isVmFolder(ManagedObjectReference mobj) {
      if(!isOfType(mobj, Folder.class.getAnnotation(wsdlName.class).value())) {
         return false;
      }
      return mobj.getValue().contains(VM_FOLDER_VALUE);
   }

   /**
    * Checks whether to ManagedObjectReferences are equal.
    */
   public static Boolean areEqual(
         ManagedObjectReference mor1, ManagedObjectReference mor2) {
      // If either reference is null the result is false, even when both are null.
      if(mor1 == null || mor2 == null) {
         return false;
      }

      return
            (isMorPropertyEqual(mor1.getValue(), mor2.getValue())) &&
            (isMorPropertyEqual(mor1.getType(), mor2.getType())) &&
            (isMorPropertyEqual(mor1.getServerGuid(), mor2.getServerGuid()));
   }

   private static Boolean isMorPropertyEqual(String property1, String property2) {
      // Treats null and "" as equal for each field. Case matters here, unlike in isOfType.
      if(StringUtil.isNullOrEmpty(property1)) {
         return StringUtil.isNullOrEmpty(property2);
      }
      return property1.equals(property2);
   }

   public static String getLocalizedEntityType(final String entityType) {
      String text;
      // Both compute resource types use their own keys; any other type looks up
      // "<entityType>.text". A null entityType throws NullPointerException.
      if (entityType.equals("ClusterComputeResource")) {
         text = I18nUtil.getLocalizedString("Cluster.text");
      } else if (entityType.equals("ComputeResource")) {
         text = I18nUtil.getLocalizedString("Host.text");
      } else {
         text = I18nUtil.getLocalizedString(entityType + ".text");
      }

      return text;
   }

   private static final String VM_FOLDER_VALUE =
         "group-v";
   private static final String NETWORK_FOLDER_VALUE =
         "group-n";
   private static final String HOST_FOLDER_VALUE =
         "group-h";
   private static final String DATASTORE_FOLDER_VALUE =
         "group-s";
   private static final String DATACENTER_FOLDER_VALUE =
         "group-d";

   // This is the value of the root folder of the vsphere client. It is the
   // actual "value" returned by the VC Api for the root folder object
   private static final String VC_CLIENT_FOLDER_ROOT_NAME =
         "group-d1";

   /**
    * Volatile so that isDefaultNamespace, which is not synchronized, sees the value set under the
    * lock.
    */
   private static volatile String _defaultNamespace = null;

   private static final Log _logger = LogFactory.getLog(ManagedObjectUtil.class);
}
