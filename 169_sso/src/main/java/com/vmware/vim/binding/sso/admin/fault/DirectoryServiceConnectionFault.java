/*
 * Reports the directory server address that could not be reached, kept as a java.net.URI. The
 * constructor or setUri supplies it, and getUri and toString read it back.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

/**
 * Throw when the directory server cannot be contacted.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDirectoryServiceConnectionFault")
@propertyOrder("uri")
@fullyQualifiedVmodlName("sso.admin.fault.DirectoryServiceConnectionFault")
public class DirectoryServiceConnectionFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private URI uri;

   public DirectoryServiceConnectionFault() {
   }

   /**
    * Keeps a reference to the given URI rather than a copy; java.net.URI instances are immutable.
    */
   public DirectoryServiceConnectionFault(URI uri) {
      this.uri = uri;
   }

   @versionClass(version1.class)
   public URI getUri() {
      return uri;
   }

   @versionClass(version1.class)
   public void setUri(URI uri) {
      this.uri = uri;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.DirectoryServiceConnectionFault) {\n");
      objString.append("   ");
      objString.append("uri = ");
      objString.append(getUri());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
