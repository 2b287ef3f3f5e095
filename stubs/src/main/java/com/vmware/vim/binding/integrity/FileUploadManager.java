// Stand-in for the SOAP binding's managed-object interface integrity.FileUploadManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.FileUploadManager")
@managed
@wsdlName("FileUploadManager")
public interface FileUploadManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference ImportFile(com.vmware.vim.binding.integrity.FileUploadManager.FileUploadSpec arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("ImportFile")
   void ImportFile(@name("arg0") com.vmware.vim.binding.integrity.FileUploadManager.FileUploadSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.FileUploadManager.FileUploadResponse")
   @wsdlName("FileUploadManagerFileUploadResponse")
   @propertyOrder({"sessionId", "details"})
   public static class FileUploadResponse extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String sessionId;
      public Object details;

      public FileUploadResponse() {
      }

      public String getSessionId() {
         return this.sessionId;
      }

      public void setSessionId(String sessionId) {
         this.sessionId = sessionId;
      }

      public Object getDetails() {
         return this.details;
      }

      public void setDetails(Object details) {
         this.details = details;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.FileUploadManager.FileUploadSpec")
   @wsdlName("FileUploadManagerFileUploadSpec")
   @propertyOrder({"opType", "fileFunctionalType", "filePath", "sessionId"})
   public static class FileUploadSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String opType;
      public String fileFunctionalType;
      public String filePath;
      public String sessionId;

      public FileUploadSpec() {
      }

      public String getOpType() {
         return this.opType;
      }

      public void setOpType(String opType) {
         this.opType = opType;
      }

      public String getFileFunctionalType() {
         return this.fileFunctionalType;
      }

      public void setFileFunctionalType(String fileFunctionalType) {
         this.fileFunctionalType = fileFunctionalType;
      }

      public String getFilePath() {
         return this.filePath;
      }

      public void setFilePath(String filePath) {
         this.filePath = filePath;
      }

      public String getSessionId() {
         return this.sessionId;
      }

      public void setSessionId(String sessionId) {
         this.sessionId = sessionId;
      }
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("FileUploadManagerFileFunctionalType")
   public static enum FileFunctionalType {
      Upgrade,
      Patch;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("FileUploadManagerOperationType")
   public static enum OperationType {
      UploadAndConfirm,
      Upload,
      Confirm;
   }
}
