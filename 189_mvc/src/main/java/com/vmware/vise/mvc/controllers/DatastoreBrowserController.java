package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.mvc.datastorebrowser.model.DatastoreBrowserItem;
import com.vmware.vise.mvc.datastorebrowser.model.DatastoreData;
import com.vmware.vise.mvc.datastorebrowser.model.DatastoreItem;
import com.vmware.vise.mvc.datastorebrowser.model.FileItem;
import com.vmware.vise.mvc.datastorebrowser.model.FolderItem;
import com.vmware.vise.mvc.util.CommonUtils;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.common.storage.FileSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller that serves all HTTP Requests to handle the datastores and files in
 * vCenter that logged-in user can see. Operations like browse datastores for vm image
 * creation, folder navigation functionality for image/iso selector dialog uses methods from
 * this controller to show files and folders.
 */
@Controller
@RequestMapping("/datastoreBrowserTree")
public class DatastoreBrowserController {

   private final DataService           _dataService;
   private final MutationService       _mutationService;
   private final ObjectReferenceService _objReferenceService;

   private final String HOST_DATASTORE_BROWSER_TYPE = "HostDatastoreBrowser";
   private final String SEARCHABLE_DATASTORES_PROP_NAME = "searchableDatastore";

   // File search types (bit flags of the fileQueryType parameter)
   private static final int VM_DISK_TYPE = 1;
   private static final int FLOPPY_IMAGE_TYPE = 2;
   private static final int ISO_IMAGE_TYPE = 4;
   private static final int VM_CONFIG_FILES_TYPE = 8;
   private static final String ALL_FILES_TYPE_STR = "0x0010";
   /**
    * Parsed from the same hex text used as the default of the fileQueryType request parameter, so
    * the default and the flag stay in step. "0x0010" gives 16, the bit between
    * VM_CONFIG_FILES_TYPE (8) and FOLDERS_TYPE (32).
    */
   private static final int ALL_FILES_TYPE =
         Integer.parseInt(ALL_FILES_TYPE_STR.replaceAll("0x", ""), 16);
   private static final int FOLDERS_TYPE = 32;
   private static final int VM_DISK_TYPE_WITH_DETAILS = 64;

   @Autowired
   public DatastoreBrowserController(DataService dataService,
         MutationService mutationService,
         @Qualifier("objectReferenceService") ObjectReferenceService objReferenceService) {
      _dataService = dataService;
      _mutationService = mutationService;
      _objReferenceService = objReferenceService;
   }

   /**
    * Rest endpoint to create root datastore or host datastore nodes as per the managed object
    * selected in webclient. This rest end point handles multiple types of selected
    * items as per the datatype but mostly this endpoint will be used for 2 scenarios.
    * 1. User browse datastores for vm image creation by selecting create blank vm
    *   (in this case selected cluster/resource pool is sent for getting the datastores
    *    under the selected cluster/resource pool).
    * 2. User searching for isos under selected selectable datastores. (in this case
    *     list of selected selectable datastores are sent to populate the children under them)
    * @param objectId object id of the object selected by user in webclient ui.
    * @param datastores list of datastores selected by user in webclient's iso/image
    *  selector dialog.
    * @param showVmImagesFolder shows vm images folder under datastore nodes so that
    *  user can manage the images stored in that particular datastore.
    * @return list of root datastore items as per the scenario described above
    * @throws Exception thrown in case of any exception
    */
   @ResponseBody
   @RequestMapping(value= "/root/{objectId}", method = {RequestMethod.GET, RequestMethod.POST})
   public List<DatastoreBrowserItem> getRoot(
         @PathVariable("objectId") String objectId,
         @RequestBody(required = false) String[] datastores,
         @RequestParam(value = "showVmImagesFolder",
         required = false, defaultValue="false") boolean showVmImagesFolder
         ) throws Exception {

      List<DatastoreBrowserItem> listItems = null;
      ManagedObjectReference targetObjectRef =
            (ManagedObjectReference) _objReferenceService.getReference(objectId, true);
      if (targetObjectRef == null) {
         throw new IllegalArgumentException("Object id is invalid");
      }

      ManagedObjectReference[] datastoreRefs = null;

      // Request is either from iso/image selector dialog or for searching isos/images
      // for vm.
      // Iso/Image selector dialog encloses the datastores to browse in the request body in POST
      // url mapping. The decision is taken based on the managed object type of the object id
      // parameter.
      // Get datastores from the selected items in either case and populate datastore items below.
      if (ManagedObjectUtil.isOfType(targetObjectRef, HOST_DATASTORE_BROWSER_TYPE)) {
         // A HostDatastoreBrowser id says nothing about which datastores to list, so without a
         // request body there is nothing to return and the client gets null, not an empty list.
         if (ArrayUtils.isEmpty(datastores)) {
            return null;
         }
         datastoreRefs = new ManagedObjectReference[datastores.length];
         int count = 0;
         // Get all selected datastores refs
         for (String datastore : datastores) {
            ManagedObjectReference dsRef =
                  (ManagedObjectReference) _objReferenceService.getReference(datastore, true);
            // References that fail to resolve are stored as they come back, so the array length
            // always matches the request body.
            datastoreRefs[count++] = dsRef;
         }
      } else if (ManagedObjectUtil.isOfType(targetObjectRef, VirtualMachine.class) ||
               ManagedObjectUtil.isOfType(targetObjectRef, HostSystem.class) ||
               ManagedObjectUtil.isOfType(targetObjectRef, ComputeResource.class) ||
               ManagedObjectUtil.isOfType(targetObjectRef, ClusterComputeResource.class)) {

         // get datastores searchable from the selected vm, host, compute resource or cluster.
         datastoreRefs =
               (ManagedObjectReference[])QueryUtil.getProperty(
                     _dataService, targetObjectRef, SEARCHABLE_DATASTORES_PROP_NAME);

      } else if (ManagedObjectUtil.isOfType(targetObjectRef, Datastore.class)) {
         // In case, the selected obj is a datastore and getting the root node as the
         // datastore itself.
         datastoreRefs = new ManagedObjectReference[]{targetObjectRef};
      }

      // Also reached when the object is of none of the handled types, since datastoreRefs stays
      // null, and when the searchable datastore property is empty.
      if (ArrayUtils.isEmpty(datastoreRefs)) {
         // no mor refernces are set for the datastore list
         throw new IllegalArgumentException("No datastores to request data for");
      }

      listItems = getDatastoreItems(datastoreRefs);

      if (showVmImagesFolder) {
         // Appended after the datastores, so the virtual images folder is always the last root
         // node.
         listItems.add(createVmImagesFolderItem());
      }

      return listItems;
   }

   /**
    * Rest endpoint to create children for the selected folder of directory structure
    * in webclient's datastore browser page.
    * @param objectId objectid of the folder selected in the webclient ui.
    * @param datastorePath path of the folder selected whose children is being populated by
    * selecting the parent expand node in webclient ui. For root folder of datastore
    * this is datastore path(e.g [datastoreOne]) and for children folders this path is the
    * path of their immediate parent.
    * @param fileQueryType query type to filter the type of files under the folder.
    * @param pattern pattern filter to search the search string specified in image/iso
    *  selector dialog.
    * @param searchInSubFolders boolean which specifies whether to populate the children under
    *  child folders (basically searching in subfolders property in search spec).
    * @return list of children under the folder passed in datastorePath variable.
    * @throws Exception in case of any error during service operations.
    */
   @ResponseBody
   @RequestMapping(value= "/children/{objectId}", method = RequestMethod.GET)
   public List<DatastoreBrowserItem> getChildren(
            @PathVariable("objectId") String objectId,
            @RequestParam(value = "datastorePath", required = true) String datastorePath,
            @RequestParam(value = "fileQueryType", required = false, defaultValue="0x0010")
            int fileQueryType,
            @RequestParam(value = "pattern", required = false) String pattern,
            @RequestParam(value = "searchInSubFolders",
                  required = false, defaultValue="false") boolean searchInSubFolders)
            throws Exception {

      List<DatastoreBrowserItem> listItems = new ArrayList<DatastoreBrowserItem>();

      ManagedObjectReference targetObjectRef =
            (ManagedObjectReference) _objReferenceService.getReference(objectId, true);
      if (targetObjectRef == null) {
         throw new IllegalArgumentException("Object id is invalid");
      }

      // Search details are requested here, so results carry size, owner, type and modification
      // time. Case-insensitive matching and folders-first ordering also apply.
      DatastoreBrowser.SearchSpec spec = createSearchSpec(fileQueryType, pattern, true);

      FileSpec fileSpec = createFileSpec(datastorePath, spec, searchInSubFolders);

      OperationResult opRes = _mutationService.apply(targetObjectRef, fileSpec);
      // A null result with no error means the search found nothing, so an empty list is returned,
      // not an exception.
      if (opRes.result == null) {
         if (opRes.error != null) {
            throw opRes.error;
         } else {
            return listItems;
         }
      }

      DatastoreBrowser.SearchResults[] searchResults = null;
      // The server returns one SearchResults for a flat search and an array when subfolders are
      // searched. Both are normalised to an array here. Any other shape yields an empty list.
      if (opRes.result instanceof DatastoreBrowser.SearchResults) {
         searchResults =
               new DatastoreBrowser.SearchResults[] { (DatastoreBrowser.SearchResults)opRes.result };
      } else if (opRes.result.getClass().isArray()) {
         searchResults = (DatastoreBrowser.SearchResults[]) opRes.result;
      } else {
         return listItems;
      }

      DatastoreBrowserItem item = null;
      for (DatastoreBrowser.SearchResults searchResult : searchResults) {

         if (searchResult.file != null) {
            for (DatastoreBrowser.FileInfo fileInfo : searchResult.file) {

               if (fileInfo instanceof DatastoreBrowser.FolderInfo) {
                  item = createFolderItem(
                     (DatastoreBrowser.FolderInfo)fileInfo, searchResult.folderPath);
                  listItems.add(item);
               } else if (fileInfo instanceof DatastoreBrowser.VmDiskInfo) {
                  item = createFileItem(fileInfo, searchResult.folderPath);
                  DatastoreBrowser.VmDiskInfo diskInfo =
                        (DatastoreBrowser.VmDiskInfo) fileInfo;
                  // Extents are copied only on this path. createFileItem already fills the other
                  // disk fields.
                  item.diskExtents = diskInfo.diskExtents;
                  listItems.add(item);
               } else {
                  item = createFileItem(fileInfo, searchResult.folderPath);
                  listItems.add(item);
               }

               // Set after the item is built so every branch, folders included, gets a type label
               // and a friendly name before sorting, which reads friendlyName first.
               item.localizedType = getLocalizedFileType(fileInfo);
               // friendly name or name gets used for display with sorts on that order of properties
               item.friendlyName = fileInfo.friendlyName;
            }
         }
      }

      // java sort is using a merge sort or timsort algorithm and its a stable sort.
      sortDatastoreItems(listItems);

      // Set new sort order once sorting is done.
      updateSortOrder(listItems);
      return listItems;
   }

   /**
    * Checks if file with specified search criteria exists in the datastore.
    * @param objectId datastore/host db id
    * @param filePath file path
    * @param fileQueryType file type passed in file spec
    * @return true if file was found
    */
   @ResponseBody
   @RequestMapping(value= "/isFileExists/{objectId}", method = RequestMethod.GET)
   public boolean isFileExists(
         @PathVariable("objectId") String objectId,
         @RequestParam(value = "filePath", required = true) String filePath,
         @RequestParam(value = "fileQueryType", required = true) int fileQueryType) throws Exception {

      ManagedObjectReference targetObjectRef =
         (ManagedObjectReference) _objReferenceService.getReference(objectId, true);
      Validate.notNull(targetObjectRef, "Object id is invalid");

      Validate.notEmpty(filePath, "File path cannot be null");
      // Split point between directory and file name. "[ds] a/b.iso" splits at the last '/', giving
      // dir "[ds] a" and name "b.iso". With no '/', the split falls just past the ']' so the dir
      // keeps the bracket and the name drops the following space: "[ds] b.iso" gives dir "[ds]"
      // and name "b.iso".
      Integer fileNameSeparator = filePath.lastIndexOf('/');
      if (fileNameSeparator == -1) {
         fileNameSeparator = filePath.indexOf(']');
         // No bracket, or a bracket with nothing after it, leaves no file name to look for, so the
         // file is reported missing without calling the server.
         if (fileNameSeparator == -1 || fileNameSeparator == filePath.length() - 1) {
            return false;
         }
         ++fileNameSeparator;
      }
      String dirPath = filePath.substring(0, fileNameSeparator);
      String fileName = filePath.substring(fileNameSeparator + 1);

      DatastoreBrowser.SearchSpec spec = createSearchSpec(fileQueryType, fileName, false);
      FileSpec fileSpec = createFileSpec(dirPath, spec, false);

      OperationResult opRes = _mutationService.apply(targetObjectRef, fileSpec);

      // A null result is reported as "not found" even when the operation set an error, unlike
      // getChildren, which rethrows it.
      if (opRes.result == null) {
         return false;
      } else {
         DatastoreBrowser.SearchResults searchResults = (DatastoreBrowser.SearchResults)opRes.result;
         if (searchResults == null || ArrayUtils.isEmpty(searchResults.getFile())) {
            return false;
         }
         DatastoreBrowser.FileInfo fileInfo = searchResults.getFile()[0];
         // The pattern search can match more than the exact name, so only an exact, case-sensitive
         // path equal to the requested name counts as found. Only the first returned entry is
         // checked.
         return fileName.equals(fileInfo.getPath());
      }
   }

   /**
    * Orders items with a null type first, then folders, then all other types mixed together, each
    * group by display name ignoring case. A null display name sorts before a present one.
    */
   private void sortDatastoreItems(List<DatastoreBrowserItem> listItems) {

      Collections.sort(listItems, new Comparator<DatastoreBrowserItem>() {

         // folder type comes first and then files after sorting alphabetically
         // If any item types or name are null, considers it less than the items
         // which have values.
         @Override
         public int compare(DatastoreBrowserItem o1, DatastoreBrowserItem o2) {
            if (o1.getType() == null) {
               if (o2.getType() == null) {
                  return compareItemsByName(o1, o2);
               } else {
                  // o2 is more than o1
                  return -1;
               }
            } else {
               if (o2.getType() == null) {
                  return 1;
               }
            }

            if (o1.getType().equals(o2.getType())) {
               return compareItemsByName(o1, o2);
            } else if ("folder".equals(o1.getType())) {
               return -1;
            } else if ("folder".equals(o2.getType())) {
               return 1;
            }
            return compareItemsByName(o1, o2);
         }


         private int compareItemsByName(DatastoreBrowserItem o1, DatastoreBrowserItem o2) {

            // use name for sort if friendly name is empty for any item
            String name1 = o1.friendlyName != null && !o1.friendlyName.isEmpty() ?
                             o1.friendlyName : o1.name;
            String name2 = o2.friendlyName != null && !o2.friendlyName.isEmpty() ?
                             o2.friendlyName : o2.name;

            if (name1 == null && name2 == null) {
               return 0;
            } else if (name1 == null) {
               // name2 is more than name1
               return -1;
            } else if (name2 == null) {
               // name1 is more than name2
               return 1;
            }

            return name1.compareToIgnoreCase(name2);
         }
      });
   }

   private void updateSortOrder(List<DatastoreBrowserItem> listItems) {
      int sortOrder = 0;
      for (DatastoreBrowserItem item : listItems) {
         item.nameSortOrder = sortOrder++;
      }
   }

   private List<DatastoreBrowserItem> getDatastoreItems(
                                       ManagedObjectReference[] datastoreRefs) {
      List<DatastoreBrowserItem> dsItems = new ArrayList<DatastoreBrowserItem>();
      DataFetchCommand dfc =
            DataFetchCommandFactory.getDataFetchCommand(_dataService);
      // One fetch covers all datastores. The item order follows the returned collection, not the
      // order of datastoreRefs.
      Collection<DatastoreData> data = dfc.execute(DatastoreData.class, datastoreRefs);

      if (data == null) {
         return dsItems;
      }
      // Populate all the datastores returned above
      for (Iterator<DatastoreData> iterator = data.iterator(); iterator.hasNext();) {
         DatastoreData dsModel = iterator.next();
         DatastoreItem dsItem = createDatastoreItem(dsModel);
         dsItems.add(dsItem);
      }

      return dsItems;
   }

   private DatastoreItem createDatastoreItem(DatastoreData dsModel) {
      DatastoreItem item = new DatastoreItem();

      item.name = dsModel.name;
      // In case of datastore nodes, "path" is not the full path of datastore item.
      // It just represents same type of information that we get to know about
      // folder on any other windows/linux os.
      item.path = String.format("[%s]", dsModel.name);
      item.spriteCssClass = dsModel.primaryIconId;

      // format the byte counts for display
      item.totalCapacity = FormatUtil.getStorageFormatted(dsModel.totalCapacity, 1L, -1L);
      item.availableCapacity = FormatUtil.getStorageFormatted(dsModel.availableCapacity, 1L, -1L);

      return item;
   }

   private FolderItem createVmImagesFolderItem() {
      return createFolderItem(null, null);
   }

   private FolderItem createFolderItem(
            DatastoreBrowser.FolderInfo folderInfo, String parentFolderPath) {
      FolderItem item = new FolderItem();
      item.spriteCssClass = "vsphere-icon-folder";

      // A null folderInfo marks the virtual images folder. Its path "<vmimages>" is a fixed marker
      // rather than a datastore path, and it has no modification time.
      if (folderInfo == null) {
         item.name = CommonUtils.text("vmImagesFolder.name");
         item.path = "<vmimages>";
      } else {
         item.name = folderInfo.path;
         item.path = getFilePath(item.name, parentFolderPath);
         item.lastModified = folderInfo.modification;
      }

      return item;
   }

   private FileItem createFileItem(
         DatastoreBrowser.FileInfo fileInfo, String parentFolderPath) {
      FileItem item = new FileItem();
      item.name = fileInfo.path;
      item.path = getFilePath(fileInfo.path, parentFolderPath);
      item.fileType = FileManager.FileType.File.name();
      item.className = fileInfo.getClass().getSimpleName();

      if (fileInfo instanceof DatastoreBrowser.VmDiskInfo) {
         DatastoreBrowser.VmDiskInfo diskInfo = (DatastoreBrowser.VmDiskInfo)fileInfo;
         item.fileType = FileManager.FileType.VirtualDisk.name();
         item.isInflatable = isInflatable(diskInfo);// flag to serve inflate files menu
         DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryptionInfo =
               diskInfo.encryption;
         // Marked encrypted only when encryption info carries a key id. Info present without a key
         // id counts as not encrypted.
         item.isEncrypted = encryptionInfo != null && encryptionInfo.keyId != null;
      }

      if (fileInfo instanceof DatastoreBrowser.VmConfigInfo) {
         DatastoreBrowser.VmConfigInfo vmConfigInfo = (DatastoreBrowser.VmConfigInfo) fileInfo;
         DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryptionInfo =
               vmConfigInfo.encryption;
         item.isEncrypted = encryptionInfo != null && encryptionInfo.keyId != null;
      }

      // keep the raw file info on the item
      item.fileInfo = fileInfo;

      item.spriteCssClass = getFileIcon(fileInfo);

      item.lastModified = fileInfo.modification;
      item.size = fileInfo.fileSize;
      return item;
   }

   /**
    * Only a thin disk whose file is smaller than its capacity can be inflated. capacityKb is in KB
    * and fileSize in bytes, so capacity is scaled by 1024: 10 KB capacity gives 10240 bytes, and a
    * 4096-byte file qualifies. All three details must be present, and they are only filled when
    * the query asked for them.
    */
   private boolean isInflatable(DatastoreBrowser.VmDiskInfo diskInfo) {
      return (diskInfo != null && diskInfo.capacityKb != null &&
               diskInfo.fileSize != null && diskInfo.thin &&
               (diskInfo.capacityKb*1024L > diskInfo.fileSize.longValue()));
   }

   /**
    * Joins a child name onto its parent path in datastore syntax. "[ds] a/" + "b" gives "[ds]
    * a/b", "[ds]" + "b" gives "[ds] b", and "[ds] a" + "b" gives "[ds] a/b". A null parent path
    * throws here, because trim returns null.
    */
   private String getFilePath(String path, String parentFolderPath) {
      String result = null;
      String parentFolderPathTrimmed = StringUtils.trim(parentFolderPath);
      if (parentFolderPathTrimmed.endsWith("/")) {
         result = parentFolderPathTrimmed + path;
      } else if (parentFolderPathTrimmed.endsWith("]")) {
         result = String.format("%s %s", parentFolderPathTrimmed, path);
      } else {
         result = String.format("%s/%s", parentFolderPathTrimmed, path);
      }

      return result;
   }

   private String getFileIcon(DatastoreBrowser.FileInfo fileInfo) {
      // Checked from the most specific type first. TemplateVmConfigInfo must come before
      // VmConfigInfo, or templates would get the VM icon.
      if (fileInfo instanceof DatastoreBrowser.FloppyImageInfo) {
         return "icon-vSphere-dsFloppyImage";
      } else if (fileInfo instanceof DatastoreBrowser.VmDiskInfo) {
         return "icon-vSphere-dsVmDisk";
      } else if (fileInfo instanceof DatastoreBrowser.VmLogInfo) {
         return "icon-vSphere-dsVmLog";
      } else if (fileInfo instanceof DatastoreBrowser.VmNvramInfo) {
         return "icon-vSphere-dsVmNvram";
      } else if (fileInfo instanceof DatastoreBrowser.IsoImageInfo) {
         return "icon-vSphere-dsIsoImage";
      } else if (fileInfo instanceof DatastoreBrowser.VmSnapshotInfo) {
         return  "icon-vSphere-dsVmSnapshot";
      } else if (fileInfo instanceof DatastoreBrowser.TemplateVmConfigInfo) {
         return "icon-vSphere-dsVmTemplate";
      } else if (fileInfo instanceof DatastoreBrowser.VmConfigInfo) {
         return "vsphere-icon-vm";
      } else {
         return "icon-vSphere-dsFile";
      }
   }

   /**
    * Provides translated file type based on the locale.
    */
   public String getLocalizedFileType(DatastoreBrowser.FileInfo fileInfo) {

      String typeKey = "";
      if(fileInfo instanceof DatastoreBrowser.FloppyImageInfo) {
         typeKey = "dsExplorer.floppyImage";
      } else if(fileInfo instanceof DatastoreBrowser.IsoImageInfo) {
         typeKey = "dsExplorer.isoImage";
      } else if(fileInfo instanceof DatastoreBrowser.VmDiskInfo) {
         typeKey = "dsExplorer.vmDisk";
      } else if(fileInfo instanceof DatastoreBrowser.TemplateVmConfigInfo) {
         typeKey = "dsExplorer.templateVMConfig";
      } else if(fileInfo instanceof DatastoreBrowser.VmConfigInfo) {
         typeKey = "dsExplorer.vmConfig";
      } else if(fileInfo instanceof DatastoreBrowser.VmLogInfo) {
         typeKey = "dsExplorer.vmLog";
      } else if(fileInfo instanceof DatastoreBrowser.VmNvramInfo) {
         typeKey = "dsExplorer.vmNvram";
      } else if(fileInfo instanceof DatastoreBrowser.VmSnapshotInfo) {
         typeKey = "dsExplorer.vmSnapshot";
      } else if(fileInfo instanceof DatastoreBrowser.FolderInfo) {
         typeKey = "dsExplorer.folder";
      } else {
         typeKey = "dsExplorer.file";
      }

      return CommonUtils.text(typeKey);
   }

   private FileSpec createFileSpec(String datastorePath, DatastoreBrowser.SearchSpec searchSpec,
                                       boolean searchInSubFolders) {
      FileSpec fileSpec = new FileSpec();
      fileSpec.datastorePath = datastorePath;
      fileSpec.subFolders = searchInSubFolders;
      fileSpec.searchSpec = searchSpec;
      return fileSpec;
   }

   /**
    * Each bit of fileQueryType adds its own queries, and the same query type may be added more
    * than once when bits overlap. A value of 0 adds no queries at all. VM_DISK_TYPE_WITH_DETAILS
    * (64) requests hardware version and disk type, while the all-files bit (16) requests extents
    * instead, so the disk details returned depend on which bit is set.
    */
   private DatastoreBrowser.SearchSpec createSearchSpec(int fileQueryType, String pattern,
                                                            boolean setSearchDetails) {
      List<DatastoreBrowser.Query> browserQuery =
            new ArrayList<DatastoreBrowser.Query>();

      // Floppy images
      if ((fileQueryType & FLOPPY_IMAGE_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.FloppyImageQuery());
      }
      // ISOs
      if ((fileQueryType & ISO_IMAGE_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.IsoImageQuery());
      }
      // VM disks
      if ((fileQueryType & VM_DISK_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.VmDiskQuery());
      }
      if((fileQueryType & VM_DISK_TYPE_WITH_DETAILS) > 0) {
          DatastoreBrowser.VmDiskQuery vmDiskQuery =
                new DatastoreBrowser.VmDiskQuery();
          vmDiskQuery.details = new DatastoreBrowser.VmDiskQuery.Details();
          vmDiskQuery.details.capacityKb = true;
          vmDiskQuery.details.diskType = true;
          vmDiskQuery.details.thin = true;
          vmDiskQuery.details.hardwareVersion = true;
          vmDiskQuery.details.encryption = true;
          browserQuery.add(vmDiskQuery);
       }
      // VM configs
      if ((fileQueryType & VM_CONFIG_FILES_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.VmConfigQuery());
         browserQuery.add(new DatastoreBrowser.TemplateVmConfigQuery());
      }
      if ((fileQueryType & FOLDERS_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.FolderQuery());
      }
      if ((fileQueryType & ALL_FILES_TYPE) > 0) {
         browserQuery.add(new DatastoreBrowser.FolderQuery());
         browserQuery.add(new DatastoreBrowser.FloppyImageQuery());
         browserQuery.add(new DatastoreBrowser.IsoImageQuery());
         DatastoreBrowser.VmConfigQuery vmConfigQuery = new DatastoreBrowser.VmConfigQuery();
         vmConfigQuery.details = new DatastoreBrowser.VmConfigQuery.Details();
         vmConfigQuery.details.encryption = true;
         browserQuery.add(vmConfigQuery);
         DatastoreBrowser.TemplateVmConfigQuery templateVmConfigQuery =
               new DatastoreBrowser.TemplateVmConfigQuery();
         templateVmConfigQuery.details = new DatastoreBrowser.VmConfigQuery.Details();
         templateVmConfigQuery.details.encryption = true;
         browserQuery.add(templateVmConfigQuery);
         browserQuery.add(new DatastoreBrowser.VmLogQuery());
         browserQuery.add(new DatastoreBrowser.VmNvramQuery());
         browserQuery.add(new DatastoreBrowser.VmSnapshotQuery());
         DatastoreBrowser.VmDiskQuery vmDiskQuery = new DatastoreBrowser.VmDiskQuery();
         vmDiskQuery.details = new DatastoreBrowser.VmDiskQuery.Details();
         vmDiskQuery.details.capacityKb = true;
         vmDiskQuery.details.diskExtents = true;
         vmDiskQuery.details.thin = true;
         vmDiskQuery.details.encryption = true;
         browserQuery.add(vmDiskQuery);
         // A plain Query after the typed ones also matches files that no typed query covers, so
         // the all-files search returns everything.
         browserQuery.add(new DatastoreBrowser.Query());
      }

      DatastoreBrowser.SearchSpec searchSpec = new DatastoreBrowser.SearchSpec();
      // Query order follows the order of the checks above.
      searchSpec.query = browserQuery.toArray(new DatastoreBrowser.Query[0]);

      if (setSearchDetails) {
         searchSpec.searchCaseInsensitive = true;
         searchSpec.sortFoldersFirst = true;
         searchSpec.details = new DatastoreBrowser.FileInfo.Details();
         searchSpec.details.fileOwner = true;
         searchSpec.details.fileSize = true;
         searchSpec.details.fileType = true;
         searchSpec.details.modification = true;
      }

      if (StringUtils.isNotEmpty(pattern)) {
         // Only a non-empty pattern restricts the search. A null or empty pattern matches every
         // file the queries allow.
         searchSpec.matchPattern = new String[]{pattern};
      }
      return searchSpec;
   }
}
