// Stand-in for the SOAP binding's managed-object interface vim.host.DatastoreBrowser: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DatastoreBrowser")
@managed
@wsdlName("HostDatastoreBrowser")
public interface DatastoreBrowser extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference search(String datastorePath, DatastoreBrowser.SearchSpec searchSpec);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SearchDatastore_Task")
   void search(@com.vmware.vim.binding.vmodl.name("datastorePath") String datastorePath, @com.vmware.vim.binding.vmodl.name("searchSpec") DatastoreBrowser.SearchSpec searchSpec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference searchSubFolders(String datastorePath, DatastoreBrowser.SearchSpec searchSpec);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SearchDatastoreSubFolders_Task")
   void searchSubFolders(@com.vmware.vim.binding.vmodl.name("datastorePath") String datastorePath, @com.vmware.vim.binding.vmodl.name("searchSpec") DatastoreBrowser.SearchSpec searchSpec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.SearchSpec")
   @wsdlName("HostDatastoreBrowserSearchSpec")
   @propertyOrder({"query", "searchCaseInsensitive", "sortFoldersFirst", "details", "matchPattern"})
   public static class SearchSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] query;
      public Boolean searchCaseInsensitive;
      public Boolean sortFoldersFirst;
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details details;
      public String[] matchPattern;

      public SearchSpec() {
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] getQuery() {
         return this.query;
      }

      public void setQuery(com.vmware.vim.binding.vim.host.DatastoreBrowser.Query[] query) {
         this.query = query;
      }

      public Boolean getSearchCaseInsensitive() {
         return this.searchCaseInsensitive;
      }

      public void setSearchCaseInsensitive(Boolean searchCaseInsensitive) {
         this.searchCaseInsensitive = searchCaseInsensitive;
      }

      public Boolean getSortFoldersFirst() {
         return this.sortFoldersFirst;
      }

      public void setSortFoldersFirst(Boolean sortFoldersFirst) {
         this.sortFoldersFirst = sortFoldersFirst;
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details getDetails() {
         return this.details;
      }

      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details details) {
         this.details = details;
      }

      public String[] getMatchPattern() {
         return this.matchPattern;
      }

      public void setMatchPattern(String[] matchPattern) {
         this.matchPattern = matchPattern;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FolderInfo")
   @wsdlName("FolderFileInfo")
   public static class FolderInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public FolderInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FileInfo")
   @wsdlName("FileInfo")
   @propertyOrder({"friendlyName", "path", "modification", "fileSize"})
   public static class FileInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String friendlyName;
      public String path;
      public java.util.Calendar modification;
      public Long fileSize;

      public FileInfo() {
      }

      public String getFriendlyName() {
         return this.friendlyName;
      }

      public void setFriendlyName(String friendlyName) {
         this.friendlyName = friendlyName;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public java.util.Calendar getModification() {
         return this.modification;
      }

      public void setModification(java.util.Calendar modification) {
         this.modification = modification;
      }

      public Long getFileSize() {
         return this.fileSize;
      }

      public void setFileSize(Long fileSize) {
         this.fileSize = fileSize;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FileInfo.Details")
      @wsdlName("FileQueryFlags")
      @propertyOrder({"fileType", "fileSize", "modification", "fileOwner"})
      public static class Details extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public Boolean fileType;
         public Boolean fileSize;
         public Boolean modification;
         public Boolean fileOwner;

         public Details() {
         }

         public Boolean getFileType() {
            return this.fileType;
         }

         public void setFileType(Boolean fileType) {
            this.fileType = fileType;
         }

         public Boolean getFileSize() {
            return this.fileSize;
         }

         public void setFileSize(Boolean fileSize) {
            this.fileSize = fileSize;
         }

         public Boolean getModification() {
            return this.modification;
         }

         public void setModification(Boolean modification) {
            this.modification = modification;
         }

         public Boolean getFileOwner() {
            return this.fileOwner;
         }

         public void setFileOwner(Boolean fileOwner) {
            this.fileOwner = fileOwner;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmDiskInfo")
   @wsdlName("VmDiskFileInfo")
   @propertyOrder({"capacityKb", "thin", "diskExtents", "encryption"})
   public static class VmDiskInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public Long capacityKb;
      public Boolean thin;
      public String[] diskExtents;
      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryption;

      public VmDiskInfo() {
      }

      public Long getCapacityKb() {
         return this.capacityKb;
      }

      public void setCapacityKb(Long capacityKb) {
         this.capacityKb = capacityKb;
      }

      public Boolean isThin() {
         return this.thin;
      }

      public void setThin(Boolean thin) {
         this.thin = thin;
      }

      public String[] getDiskExtents() {
         return this.diskExtents;
      }

      public void setDiskExtents(String[] diskExtents) {
         this.diskExtents = diskExtents;
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo getEncryption() {
         return this.encryption;
      }

      public void setEncryption(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo encryption) {
         this.encryption = encryption;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmDiskInfo.VmDiskEncryptionInfo")
      @wsdlName("VmDiskFileEncryptionInfo")
      @propertyOrder({"keyId"})
      public static class VmDiskEncryptionInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;

         public VmDiskEncryptionInfo() {
         }

         public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
            return this.keyId;
         }

         public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.SearchResults")
   @wsdlName("HostDatastoreBrowserSearchResults")
   @propertyOrder({"file", "folderPath"})
   public static class SearchResults extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DatastoreBrowser.FileInfo[] file;
      public String folderPath;

      public SearchResults() {
      }

      public DatastoreBrowser.FileInfo[] getFile() {
         return this.file;
      }

      public void setFile(DatastoreBrowser.FileInfo[] file) {
         this.file = file;
      }

      public String getFolderPath() {
         return this.folderPath;
      }

      public void setFolderPath(String folderPath) {
         this.folderPath = folderPath;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmConfigInfo")
   @wsdlName("VmConfigFileInfo")
   @propertyOrder({"encryption"})
   public static class VmConfigInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption;

      public VmConfigInfo() {
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo getEncryption() {
         return this.encryption;
      }

      public void setEncryption(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo encryption) {
         this.encryption = encryption;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmConfigInfo.VmConfigEncryptionInfo")
      @wsdlName("VmConfigFileEncryptionInfo")
      @propertyOrder({"keyId"})
      public static class VmConfigEncryptionInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;

         public VmConfigEncryptionInfo() {
         }

         public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
            return this.keyId;
         }

         public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
            this.keyId = keyId;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FloppyImageInfo")
   @wsdlName("FloppyImageFileInfo")
   public static class FloppyImageInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public FloppyImageInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmLogInfo")
   @wsdlName("VmLogFileInfo")
   public static class VmLogInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public VmLogInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmNvramInfo")
   @wsdlName("VmNvramFileInfo")
   public static class VmNvramInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public VmNvramInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.IsoImageInfo")
   @wsdlName("IsoImageFileInfo")
   public static class IsoImageInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public IsoImageInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmSnapshotInfo")
   @wsdlName("VmSnapshotFileInfo")
   public static class VmSnapshotInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public VmSnapshotInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.TemplateVmConfigInfo")
   @wsdlName("TemplateConfigFileInfo")
   public static class TemplateVmConfigInfo extends com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.Query")
   @wsdlName("FileQuery")
   public static class Query extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Query() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FloppyImageQuery")
   @wsdlName("FloppyImageFileQuery")
   public static class FloppyImageQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public FloppyImageQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.IsoImageQuery")
   @wsdlName("IsoImageFileQuery")
   public static class IsoImageQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public IsoImageQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmDiskQuery")
   @wsdlName("VmDiskFileQuery")
   @propertyOrder({"details"})
   public static class VmDiskQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details details;

      public VmDiskQuery() {
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details getDetails() {
         return this.details;
      }

      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details details) {
         this.details = details;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmDiskQuery.Details")
      @wsdlName("VmDiskFileQueryFlags")
      @propertyOrder({"diskType", "capacityKb", "hardwareVersion", "controllerType", "diskExtents", "thin", "encryption"})
      public static class Details extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         // These flags are bare public fields with no getters or setters, unlike the service's
         // data class, so only direct field access compiles against this stub.
         public Boolean diskType;
         public Boolean capacityKb;
         public Boolean hardwareVersion;
         public Boolean controllerType;
         public Boolean diskExtents;
         public Boolean thin;
         public Boolean encryption;

         public Details() {
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmConfigQuery")
   @wsdlName("VmConfigFileQuery")
   @propertyOrder({"details"})
   public static class VmConfigQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details;

      public VmConfigQuery() {
      }

      public com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details getDetails() {
         return this.details;
      }

      public void setDetails(com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details details) {
         this.details = details;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmConfigQuery.Details")
      @wsdlName("VmConfigFileQueryFlags")
      @propertyOrder({"configVersion", "encryption"})
      public static class Details extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         // As with VmDiskQuery.Details, these are bare fields with no accessors, unlike the
         // service's data class, so callers of setters will not compile against this stub.
         public Boolean configVersion;
         public Boolean encryption;

         public Details() {
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.TemplateVmConfigQuery")
   @wsdlName("TemplateConfigFileQuery")
   public static class TemplateVmConfigQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.FolderQuery")
   @wsdlName("FolderFileQuery")
   public static class FolderQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public FolderQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmLogQuery")
   @wsdlName("VmLogFileQuery")
   public static class VmLogQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public VmLogQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmNvramQuery")
   @wsdlName("VmNvramFileQuery")
   public static class VmNvramQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public VmNvramQuery() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreBrowser.VmSnapshotQuery")
   @wsdlName("VmSnapshotFileQuery")
   public static class VmSnapshotQuery extends com.vmware.vim.binding.vim.host.DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public VmSnapshotQuery() {
      }
   }
}
