package com.vmware.vise.mvc.filters;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Example of how to filter a list of given ExtensionInfos based on the type of an Inventory Folder. This will filter
 * only those which have a metadata field name "folderType" with a non-blank value, and that value matches
 * the string value of a folders type obtained by ManagedObjectUtil
 *
 */
public class FolderTypeFilter implements ExtensionObjectFilter {

   private static final String FOLDER_TYPE = "folderType";
   private static final String CONTEXT_OBJECTS = "contextObjects";

   // FolderType Filter Values
   private static final String DC_FOLDER_TYPE = "DatacenterFolder";
   /**
    * These names are compared case-insensitively with the trimmed "folderType" metadata value, so
    * renaming one stops extensions that declare the old name from matching.
    */
   private static final String VM_FOLDER_TYPE = "VirtualMachineFolder";
   private static final String DS_FOLDER_TYPE = "DatastoreFolder";
   private static final String HOST_FOLDER_TYPE = "HostFolder";
   private static final String NETWORK_FOLDER_TYPE = "NetworkFolder";
   private static final String ROOT_FOLDER = "RootFolder";
   private static final String CLOUD_ROOT_FOLDER = "CloudRootFolder";
   /**
    * Returned for anything that is not a recognized folder, so an extension whose folderType is
    * "NULL" (in any case) would match every such object.
    */
   private static final String NULL_VALUE = "NULL";

   private final PropertyInfo[] _filterProperties;
   private final PropertyInfo[] _contextProperties;

   /**
    * The filter and context property arrays are built once and shared by every call, so their
    * returned arrays describe a required String folderType and a required contextObjects array.
    */
   public FolderTypeFilter() {
      PropertyInfo filterProp = new PropertyInfo();
      filterProp.name = FOLDER_TYPE;
      filterProp.type = String.class.getName();
      filterProp.optional = false;
      _filterProperties = new PropertyInfo[] { filterProp };

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      _contextProperties = new PropertyInfo[] { contextProp };
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }
   
   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos, Map<String, Object> filterContext) {
      // A null context, a missing entry or a single non-array value are all normalized here, so
      // the length check below never meets null.
      Object[] contextObjects = getContextObjects(filterContext);

      // With a given selection with a single folder, attempt to filter any
      // passed in ExtensionInfos based on the folderType found in the metadata

      if (contextObjects.length != 1) {
         return extensionInfos;
      }

      // make sure it is a ManagedObjectReference (vm, host, folder, etc.)
      Object contextObject = contextObjects[0];
      if (!(contextObject instanceof ManagedObjectReference)) {
         return extensionInfos;
      }

      ManagedObjectReference entity = (ManagedObjectReference) contextObject;
      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo ei : extensionInfos) {
         // The cast assumes a String value; any other type in the metadata throws
         // ClassCastException and fails the whole call.
         String eiFolderType = (String) ei.getMetadata().get(FOLDER_TYPE);
         // Extensions with no folderType are dropped rather than kept, because this filter is only
         // consulted for extensions that declare the property.
         if (StringUtils.isBlank(eiFolderType)) {
            // skip any extensionInfos without a folderType defined in metadata
            continue;
         }
         eiFolderType = eiFolderType.trim();
         // The folder type is recomputed for every extension; it depends only on the entity, so
         // its result is the same on each pass.
         if (eiFolderType.equalsIgnoreCase(getFolderType(entity))) {
            result.add(ei);
         }
      }

      return result;
   }

   private Object[] getContextObjects(Map<String, Object> filterContext) {
      if (filterContext == null) {
         return new Object[0];
      }
      Object contextObjects = filterContext.get(CONTEXT_OBJECTS);
      if (contextObjects == null) {
         return new Object[0];
      }

      Object[] objectArr;
      if (contextObjects instanceof Object[]) {
         objectArr = (Object[]) contextObjects;
      } else {
         // A lone object that is not an array is wrapped, so a single selection counts as length
         // 1.
         objectArr = new Object[] { contextObjects };
      }
      return objectArr;
   }

   /**
    * The checks run in this order and the first hit wins, so an object matching several helpers
    * gets the type of the earliest one; reordering can change which extensions match.
    */
   private String getFolderType(ManagedObjectReference entity) {
      if (ManagedObjectUtil.isRootFolder(entity)) {
         return ROOT_FOLDER;
      }
      if (ManagedObjectUtil.isDatacenterFolder(entity)) {
         return DC_FOLDER_TYPE;
      }
      if (ManagedObjectUtil.isStorageFolder(entity)) {
         return DS_FOLDER_TYPE;
      }
      if (ManagedObjectUtil.isVmFolder(entity)) {
         return VM_FOLDER_TYPE;
      }
      if (ManagedObjectUtil.isHostFolder(entity)) {
         return HOST_FOLDER_TYPE;
      }
      if (ManagedObjectUtil.isNetworkFolder(entity)) {
         return NETWORK_FOLDER_TYPE;
      }
      return NULL_VALUE;
   }
}
