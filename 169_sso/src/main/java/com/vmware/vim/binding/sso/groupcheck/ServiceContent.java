/*
 * Holds the references a client needs to reach the group-check endpoints: about information plus
 * references to the session manager, the group-check service and the about-info service.
 * ServiceInstance.retrieveServiceContent returns it, and the @managedObjectType tags on the
 * accessors record which managed type each reference points to. aboutInfoService is tagged
 * version3_7 and @optional while the rest date from version1, so data from an older peer leaves it
 * null. @propertyOrder fixes the serialized field order, and toString prints the fields in that
 * same order after the inherited dynamic fields.
 */
package com.vmware.vim.binding.sso.groupcheck;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version3_7;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoGroupcheckServiceContent")
@data
@propertyOrder({ 
   "aboutInfo",
   "sessionManager",
   "groupCheckService",
   "aboutInfoService"
})
public class ServiceContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

    public ServiceContent() {
    }

   // Full constructor; the arguments are stored as given, with no null checks.
   public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference groupCheckService,
      ManagedObjectReference aboutInfoService
   ) {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.groupCheckService = groupCheckService;
      this.aboutInfoService = aboutInfoService;
   }

   // Pre-3.7 constructor; it leaves aboutInfoService null, which its @optional marking permits.
   public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference groupCheckService
   ) {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.groupCheckService = groupCheckService;
   }

   // The fields are public as well as exposed through accessors, so direct writes bypass the
   // setters; the setters do nothing beyond assignment either way.
   public AboutInfo aboutInfo;
   public ManagedObjectReference sessionManager;
   public ManagedObjectReference groupCheckService;
   public ManagedObjectReference aboutInfoService;

   @versionClass(version1.class)
   public AboutInfo getAboutInfo() {
      return this.aboutInfo;
   }

   @versionClass(version1.class)
   public void setAboutInfo(AboutInfo aboutInfo) {
      this.aboutInfo = aboutInfo;
   }

   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.sso.groupcheck.GroupCheckService")
   public ManagedObjectReference getGroupCheckService() {
      return this.groupCheckService;
   }

   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.sso.groupcheck.GroupCheckService")
   public void setGroupCheckService(ManagedObjectReference groupCheckService) {
      this.groupCheckService = groupCheckService;
   }

   // Returns null whenever the peer negotiated a version before version3_7.
   @optional
   @versionClass(version3_7.class)
   @managedObjectType("com.vmware.vim.binding.sso.AboutInfoService")
   public ManagedObjectReference getAboutInfoService() {
      return this.aboutInfoService;
   }

   @optional
   @versionClass(version3_7.class)
   @managedObjectType("com.vmware.vim.binding.sso.AboutInfoService")
   public void setAboutInfoService(ManagedObjectReference aboutInfoService) {
      this.aboutInfoService = aboutInfoService;
   }

   @Override
   public String toString() {
      // The 240-character hint only sizes the initial buffer; longer output grows it
      // automatically.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.groupcheck.ServiceContent) {\n");
      // The dynamicType and dynamicProperty values come from DynamicDataImpl and are printed
      // before this class's own properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last; with two properties, the first line ends
         // "," and the second does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text "null" instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("aboutInfo = ");
      // Each property gets the same null branch, so an unset reference prints "null" instead of
      // being passed to StringUtil.indent.
      if (getAboutInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAboutInfo() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getSessionManager() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupCheckService = ");
      if (getGroupCheckService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getGroupCheckService() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("aboutInfoService = ");
      if (getAboutInfoService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAboutInfoService() + "", false));
      }
      // aboutInfoService is last in the property order, so it is followed by the closing brace,
      // not by a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
