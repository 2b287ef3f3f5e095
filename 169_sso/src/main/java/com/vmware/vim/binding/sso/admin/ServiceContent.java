/*
 * Holds the entry points an SSO administration client works from: one AboutInfo value and sixteen
 * ManagedObjectReference fields, each pointing at a remote service object. An instance is filled
 * in one of two ways: by one of six constructors, or field by field through the setters. The
 * getters then return each stored field as it is. Annotations on the class and on each accessor
 * record several facts: the wire name, the property order, the managed object type behind each
 * reference, the version class that brought in each property, and which properties are optional.
 * toString walks the same properties in the declared order and builds an indented, multi-line
 * dump.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.sso.version.version3_7;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class-level version tag covers the type itself, while properties added later carry their own
 * tags on their accessors. The propertyOrder list fixes the order of all seventeen properties, and
 * toString prints them in that same order. Adding a property therefore takes three steps: an entry
 * here, an annotated accessor pair, and a toString block in the matching position.
 */
@versionClass(version1.class)
@data
@propertyOrder({
  "aboutInfo",
  "sessionManager",
  "configurationManagementService",
  "smtpManagementService",
  "principalDiscoveryService",
  "principalManagementService",
  "roleManagementService",
  "passwordPolicyService",
  "lockoutPolicyService",
  "domainManagementService",
  "identitySourceManagementService",
  "systemManagementService",
  "computerManagementService",
  "ssoHealthManagementService",
  "deploymentInformationService",
  "replicationService",
  "aboutInfoService",
})
@wsdlName("SsoAdminServiceContent")
public class ServiceContent extends DynamicDataImpl {
  /* Variable declarations */
  public AboutInfo aboutInfo;

  // All reference fields are public, so code can write them directly and skip the setters and the
  // annotations attached to the setters; nothing here checks for null.
  public ManagedObjectReference sessionManager;

  public ManagedObjectReference configurationManagementService;

  public ManagedObjectReference smtpManagementService;

  public ManagedObjectReference principalDiscoveryService;

  public ManagedObjectReference principalManagementService;

  public ManagedObjectReference roleManagementService;

  public ManagedObjectReference passwordPolicyService;

  public ManagedObjectReference lockoutPolicyService;

  public ManagedObjectReference domainManagementService;

  // This is the first field whose accessors carry the version1_5 tag. The twelve-argument
  // constructor never sets it, so it stays null unless a longer constructor or the setter supplies
  // it.
  public ManagedObjectReference identitySourceManagementService;

  // This field is tagged version1_5 like the one above. The fourteen-, fifteen-, sixteen- and
  // seventeen-argument constructors set it; the twelve-argument one leaves it null.
  public ManagedObjectReference systemManagementService;

  // This field is tagged version3_1 on its accessors. Only the fifteen-, sixteen- and
  // seventeen-argument constructors set it.
  public ManagedObjectReference computerManagementService;

  // This field is tagged version3_5. Only the sixteen- and seventeen-argument constructors set it.
  public ManagedObjectReference ssoHealthManagementService;

  // This field is tagged version1 even though it comes after properties tagged later. In the
  // twelve-argument constructor it is the eleventh parameter, right after domainManagementService.
  public ManagedObjectReference deploymentInformationService;

  public ManagedObjectReference replicationService;

  // This field is tagged version3_7, the newest tag in this class. Only the seventeen-argument
  // constructor or the setter fills it.
  public ManagedObjectReference aboutInfoService;


  /* Constructors */
  public ServiceContent() { }


  // Sets all seventeen properties, with parameters in propertyOrder order. Sixteen of the
  // parameters share the type ManagedObjectReference, so two swapped arguments still compile and
  // silently land in the wrong fields. Callers must match positions exactly. Nulls are stored as
  // given.
  public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference configurationManagementService,
      ManagedObjectReference smtpManagementService,
      ManagedObjectReference principalDiscoveryService,
      ManagedObjectReference principalManagementService,
      ManagedObjectReference roleManagementService,
      ManagedObjectReference passwordPolicyService,
      ManagedObjectReference lockoutPolicyService,
      ManagedObjectReference domainManagementService,
      ManagedObjectReference identitySourceManagementService,
      ManagedObjectReference systemManagementService,
      ManagedObjectReference computerManagementService,
      ManagedObjectReference ssoHealthManagementService,
      ManagedObjectReference deploymentInformationService,
      ManagedObjectReference replicationService,
      ManagedObjectReference aboutInfoService) {
    // Each assignment copies the reference only. The caller and this instance share the same
    // AboutInfo and ManagedObjectReference objects afterwards.
    this.aboutInfo = aboutInfo;
    this.sessionManager = sessionManager;
    this.configurationManagementService = configurationManagementService;
    this.smtpManagementService = smtpManagementService;
    this.principalDiscoveryService = principalDiscoveryService;
    this.principalManagementService = principalManagementService;
    this.roleManagementService = roleManagementService;
    this.passwordPolicyService = passwordPolicyService;
    this.lockoutPolicyService = lockoutPolicyService;
    this.domainManagementService = domainManagementService;
    this.identitySourceManagementService = identitySourceManagementService;
    this.systemManagementService = systemManagementService;
    this.computerManagementService = computerManagementService;
    this.ssoHealthManagementService = ssoHealthManagementService;
    this.deploymentInformationService = deploymentInformationService;
    this.replicationService = replicationService;
    this.aboutInfoService = aboutInfoService;
  }


  // Takes only the properties tagged version1. Five fields stay null:
  // identitySourceManagementService, systemManagementService, computerManagementService,
  // ssoHealthManagementService and aboutInfoService. The eleventh parameter here is
  // deploymentInformationService, but in the longer overloads the eleventh is
  // identitySourceManagementService. Moving a call from this overload to a longer one without
  // reordering the arguments would shift references into the wrong fields.
  public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference configurationManagementService,
      ManagedObjectReference smtpManagementService,
      ManagedObjectReference principalDiscoveryService,
      ManagedObjectReference principalManagementService,
      ManagedObjectReference roleManagementService,
      ManagedObjectReference passwordPolicyService,
      ManagedObjectReference lockoutPolicyService,
      ManagedObjectReference domainManagementService,
      ManagedObjectReference deploymentInformationService,
      ManagedObjectReference replicationService) {
    // Assigns the twelve version1 properties; every later-tagged field keeps its default null.
    this.aboutInfo = aboutInfo;
    this.sessionManager = sessionManager;
    this.configurationManagementService = configurationManagementService;
    this.smtpManagementService = smtpManagementService;
    this.principalDiscoveryService = principalDiscoveryService;
    this.principalManagementService = principalManagementService;
    this.roleManagementService = roleManagementService;
    this.passwordPolicyService = passwordPolicyService;
    this.lockoutPolicyService = lockoutPolicyService;
    this.domainManagementService = domainManagementService;
    this.deploymentInformationService = deploymentInformationService;
    this.replicationService = replicationService;
  }

  // Adds the two version1_5 properties, identitySourceManagementService and
  // systemManagementService, to the twelve version1 ones. computerManagementService,
  // ssoHealthManagementService and aboutInfoService stay null.
  public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference configurationManagementService,
      ManagedObjectReference smtpManagementService,
      ManagedObjectReference principalDiscoveryService,
      ManagedObjectReference principalManagementService,
      ManagedObjectReference roleManagementService,
      ManagedObjectReference passwordPolicyService,
      ManagedObjectReference lockoutPolicyService,
      ManagedObjectReference domainManagementService,
      ManagedObjectReference identitySourceManagementService,
      ManagedObjectReference systemManagementService,
      ManagedObjectReference deploymentInformationService,
      ManagedObjectReference replicationService) {
    // Twelve version1 properties plus the two version1_5 ones, fourteen in all, are assigned here.
    this.aboutInfo = aboutInfo;
    this.sessionManager = sessionManager;
    this.configurationManagementService = configurationManagementService;
    this.smtpManagementService = smtpManagementService;
    this.principalDiscoveryService = principalDiscoveryService;
    this.principalManagementService = principalManagementService;
    this.roleManagementService = roleManagementService;
    this.passwordPolicyService = passwordPolicyService;
    this.lockoutPolicyService = lockoutPolicyService;
    this.domainManagementService = domainManagementService;
    this.identitySourceManagementService = identitySourceManagementService;
    this.systemManagementService = systemManagementService;
    this.deploymentInformationService = deploymentInformationService;
    this.replicationService = replicationService;
  }

  // Extends the fourteen-argument form with computerManagementService, tagged version3_1, as the
  // thirteenth parameter. ssoHealthManagementService and aboutInfoService stay null.
  public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference configurationManagementService,
      ManagedObjectReference smtpManagementService,
      ManagedObjectReference principalDiscoveryService,
      ManagedObjectReference principalManagementService,
      ManagedObjectReference roleManagementService,
      ManagedObjectReference passwordPolicyService,
      ManagedObjectReference lockoutPolicyService,
      ManagedObjectReference domainManagementService,
      ManagedObjectReference identitySourceManagementService,
      ManagedObjectReference systemManagementService,
      ManagedObjectReference computerManagementService,
      ManagedObjectReference deploymentInformationService,
      ManagedObjectReference replicationService) {
    // Fifteen of the seventeen fields are assigned; the two left untouched keep their null
    // default.
    this.aboutInfo = aboutInfo;
    this.sessionManager = sessionManager;
    this.configurationManagementService = configurationManagementService;
    this.smtpManagementService = smtpManagementService;
    this.principalDiscoveryService = principalDiscoveryService;
    this.principalManagementService = principalManagementService;
    this.roleManagementService = roleManagementService;
    this.passwordPolicyService = passwordPolicyService;
    this.lockoutPolicyService = lockoutPolicyService;
    this.domainManagementService = domainManagementService;
    this.identitySourceManagementService = identitySourceManagementService;
    this.systemManagementService = systemManagementService;
    this.computerManagementService = computerManagementService;
    this.deploymentInformationService = deploymentInformationService;
    this.replicationService = replicationService;
  }

  // Adds ssoHealthManagementService, tagged version3_5, as the fourteenth parameter. Only
  // aboutInfoService is left null, and among the constructors only the seventeen-argument one sets
  // it.
  public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference configurationManagementService,
      ManagedObjectReference smtpManagementService,
      ManagedObjectReference principalDiscoveryService,
      ManagedObjectReference principalManagementService,
      ManagedObjectReference roleManagementService,
      ManagedObjectReference passwordPolicyService,
      ManagedObjectReference lockoutPolicyService,
      ManagedObjectReference domainManagementService,
      ManagedObjectReference identitySourceManagementService,
      ManagedObjectReference systemManagementService,
      ManagedObjectReference computerManagementService,
      ManagedObjectReference ssoHealthManagementService,
      ManagedObjectReference deploymentInformationService,
      ManagedObjectReference replicationService) {
    // Sixteen assignments in propertyOrder order; aboutInfoService is not touched.
    this.aboutInfo = aboutInfo;
    this.sessionManager = sessionManager;
    this.configurationManagementService = configurationManagementService;
    this.smtpManagementService = smtpManagementService;
    this.principalDiscoveryService = principalDiscoveryService;
    this.principalManagementService = principalManagementService;
    this.roleManagementService = roleManagementService;
    this.passwordPolicyService = passwordPolicyService;
    this.lockoutPolicyService = lockoutPolicyService;
    this.domainManagementService = domainManagementService;
    this.identitySourceManagementService = identitySourceManagementService;
    this.systemManagementService = systemManagementService;
    this.computerManagementService = computerManagementService;
    this.ssoHealthManagementService = ssoHealthManagementService;
    this.deploymentInformationService = deploymentInformationService;
    this.replicationService = replicationService;
  }




  // Returns the stored AboutInfo object itself, not a copy, so changes made through the result are
  // visible through this instance.
  @versionClass(version1.class)
  public AboutInfo getAboutInfo() {
    return this.aboutInfo;
  }

  // Stores the argument without any check; passing null clears the property, and toString then
  // prints "null" for it.
  @versionClass(version1.class)
  public void setAboutInfo(AboutInfo aboutInfo) {
    this.aboutInfo=aboutInfo;
  }

  // The managedObjectType string names the type of object this reference designates. The getter
  // and setter repeat the same annotations, so a change to the type or the version tag has to be
  // made on both.
  @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
  @versionClass(version1.class)
  public ManagedObjectReference getSessionManager() {
    return this.sessionManager;
  }

  @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
  @versionClass(version1.class)
  public void setSessionManager(ManagedObjectReference sessionManager) {
    // A plain field write with no validation of the reference or of the type it points to.
    this.sessionManager=sessionManager;
  }

  // This getter, like the other version1 getters here, has no optional tag, unlike the
  // later-tagged properties further down.
  @managedObjectType("com.vmware.vim.binding.sso.admin.ConfigurationManagementService")
  @versionClass(version1.class)
  public ManagedObjectReference getConfigurationManagementService() {
    return this.configurationManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.ConfigurationManagementService")
  @versionClass(version1.class)
  public void setConfigurationManagementService(ManagedObjectReference configurationManagementService) {
    this.configurationManagementService=configurationManagementService;
  }

  // Returns the field as stored; it is null if it was never set, and no default is substituted.
  @managedObjectType("com.vmware.vim.binding.sso.admin.SmtpManagementService")
  @versionClass(version1.class)
  public ManagedObjectReference getSmtpManagementService() {
    return this.smtpManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.SmtpManagementService")
  @versionClass(version1.class)
  public void setSmtpManagementService(ManagedObjectReference smtpManagementService) {
    this.smtpManagementService=smtpManagementService;
  }

  // The getter and setter pair follows the same pattern as every other reference property: two
  // matching annotations and one field access.
  @managedObjectType("com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService")
  @versionClass(version1.class)
  public ManagedObjectReference getPrincipalDiscoveryService() {
    return this.principalDiscoveryService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService")
  @versionClass(version1.class)
  public void setPrincipalDiscoveryService(ManagedObjectReference principalDiscoveryService) {
    this.principalDiscoveryService=principalDiscoveryService;
  }

  // Returns the stored reference directly; nothing is fetched from the remote object.
  @managedObjectType("com.vmware.vim.binding.sso.admin.PrincipalManagementService")
  @versionClass(version1.class)
  public ManagedObjectReference getPrincipalManagementService() {
    return this.principalManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.PrincipalManagementService")
  @versionClass(version1.class)
  public void setPrincipalManagementService(ManagedObjectReference principalManagementService) {
    this.principalManagementService=principalManagementService;
  }

  // Returns whatever the last constructor or setter call stored; a later setter call replaces it.
  @managedObjectType("com.vmware.vim.binding.sso.admin.RoleManagementService")
  @versionClass(version1.class)
  public ManagedObjectReference getRoleManagementService() {
    return this.roleManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.RoleManagementService")
  @versionClass(version1.class)
  public void setRoleManagementService(ManagedObjectReference roleManagementService) {
    this.roleManagementService=roleManagementService;
  }

  // Plain read of the public field, so a direct field write elsewhere is seen here too.
  @managedObjectType("com.vmware.vim.binding.sso.admin.PasswordPolicyService")
  @versionClass(version1.class)
  public ManagedObjectReference getPasswordPolicyService() {
    return this.passwordPolicyService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.PasswordPolicyService")
  @versionClass(version1.class)
  public void setPasswordPolicyService(ManagedObjectReference passwordPolicyService) {
    this.passwordPolicyService=passwordPolicyService;
  }

  // Returns the stored reference; every constructor except the no-argument one assigns it.
  @managedObjectType("com.vmware.vim.binding.sso.admin.LockoutPolicyService")
  @versionClass(version1.class)
  public ManagedObjectReference getLockoutPolicyService() {
    return this.lockoutPolicyService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.LockoutPolicyService")
  @versionClass(version1.class)
  public void setLockoutPolicyService(ManagedObjectReference lockoutPolicyService) {
    this.lockoutPolicyService=lockoutPolicyService;
  }

  // domainManagementService is the last version1 property before the run of later-tagged ones in
  // propertyOrder.
  @managedObjectType("com.vmware.vim.binding.sso.admin.DomainManagementService")
  @versionClass(version1.class)
  public ManagedObjectReference getDomainManagementService() {
    return this.domainManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.DomainManagementService")
  @versionClass(version1.class)
  public void setDomainManagementService(ManagedObjectReference domainManagementService) {
    this.domainManagementService=domainManagementService;
  }

  // Tagged optional and version1_5. It returns null whenever neither the setter nor one of the
  // fourteen-to-seventeen-argument constructors supplied a value, so callers must handle null.
  @managedObjectType("com.vmware.vim.binding.sso.admin.IdentitySourceManagementService")
  @optional
  @versionClass(version1_5.class)
  public ManagedObjectReference getIdentitySourceManagementService() {
    return this.identitySourceManagementService;
  }

  // The setter carries the same optional and version1_5 tags as the getter; the two must change
  // together.
  @managedObjectType("com.vmware.vim.binding.sso.admin.IdentitySourceManagementService")
  @optional
  @versionClass(version1_5.class)
  public void setIdentitySourceManagementService(ManagedObjectReference identitySourceManagementService) {
    this.identitySourceManagementService=identitySourceManagementService;
  }

  // Also optional and version1_5; the twelve-argument constructor leaves this null.
  @managedObjectType("com.vmware.vim.binding.sso.admin.SystemManagementService")
  @optional
  @versionClass(version1_5.class)
  public ManagedObjectReference getSystemManagementService() {
    return this.systemManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.SystemManagementService")
  @optional
  @versionClass(version1_5.class)
  public void setSystemManagementService(ManagedObjectReference systemManagementService) {
    this.systemManagementService=systemManagementService;
  }

  // Optional and version3_1. It is null after the twelve- or fourteen-argument constructors.
  @managedObjectType("com.vmware.vim.binding.sso.admin.ComputerManagementService")
  @optional
  @versionClass(version3_1.class)
  public ManagedObjectReference getComputerManagementService() {
    return this.computerManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.ComputerManagementService")
  @optional
  @versionClass(version3_1.class)
  public void setComputerManagementService(ManagedObjectReference computerManagementService) {
    this.computerManagementService=computerManagementService;
  }

  // Optional and version3_5. Only the sixteen- and seventeen-argument constructors or the setter
  // fill it.
  @managedObjectType("com.vmware.vim.binding.sso.admin.SsoHealthManagementService")
  @optional
  @versionClass(version3_5.class)
  public ManagedObjectReference getSsoHealthManagementService() {
    return this.ssoHealthManagementService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.SsoHealthManagementService")
  @optional
  @versionClass(version3_5.class)
  public void setSsoHealthManagementService(ManagedObjectReference ssoHealthManagementService) {
    this.ssoHealthManagementService=ssoHealthManagementService;
  }

  // Tagged version1 and not optional, although in propertyOrder it follows the later-tagged
  // properties.
  @managedObjectType("com.vmware.vim.binding.sso.admin.DeploymentInformationService")
  @versionClass(version1.class)
  public ManagedObjectReference getDeploymentInformationService() {
    return this.deploymentInformationService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.DeploymentInformationService")
  @versionClass(version1.class)
  public void setDeploymentInformationService(ManagedObjectReference deploymentInformationService) {
    this.deploymentInformationService=deploymentInformationService;
  }

  // Version1 and not optional; this is the last parameter of the twelve-argument constructor.
  @managedObjectType("com.vmware.vim.binding.sso.admin.ReplicationService")
  @versionClass(version1.class)
  public ManagedObjectReference getReplicationService() {
    return this.replicationService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.admin.ReplicationService")
  @versionClass(version1.class)
  public void setReplicationService(ManagedObjectReference replicationService) {
    this.replicationService=replicationService;
  }

  // The only reference tagged version3_7. Its managed object type sits in the sso package, not
  // sso.admin. It is null unless the seventeen-argument constructor or the setter set it.
  @managedObjectType("com.vmware.vim.binding.sso.AboutInfoService")
  @optional
  @versionClass(version3_7.class)
  public ManagedObjectReference getAboutInfoService() {
    return this.aboutInfoService;
  }

  @managedObjectType("com.vmware.vim.binding.sso.AboutInfoService")
  @optional
  @versionClass(version3_7.class)
  public void setAboutInfoService(ManagedObjectReference aboutInfoService) {
    this.aboutInfoService=aboutInfoService;
  }

  // Builds a block that starts with a header line, lists dynamicType and dynamicProperty from the
  // base class, then lists the seventeen properties in propertyOrder order, one "name = value"
  // line each. Each line is indented three spaces and separated by commas, and the block ends with
  // a closing brace.
  @Override
  public String toString() {
    // 760 is only the starting capacity; the builder grows past it when needed, so a longer dump
    // affects allocation, not the result.
    StringBuilder objString = new StringBuilder(760);

    objString.append("(sso.admin.ServiceContent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    // getDynamicType comes from the base class and is appended through StringBuilder, so a null
    // prints as "null".
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints as the word null. An empty array prints an opening line directly
    // followed by the indented closing bracket.
    if(this.getDynamicProperty() == null) {
       objString.append("null");
    } else {
       objString.append("(vmodl.DynamicProperty) [\n");
       // getDynamicProperty is called again on each pass. For a two-element array the loop emits "
       // first,\n      second\n" and then "   ]".
       for(int i=0; i<this.getDynamicProperty().length; i++) {
          objString.append("      ");
          // Concatenating with "" turns each element into a string through its own toString, or
          // "null" for a null element, before StringUtil.indent receives it.
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          // A comma goes only between elements, never after the last one.
          if(i<this.getDynamicProperty().length -1) {
             objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("aboutInfo = ");
    // Each property block follows the same pattern: a three-space indent, the name, then either
    // "null" or the indented string form of the value, then ",\n". The null check comes first, so
    // indent is called only for non-null values.
    if(this.getAboutInfo() == null) {
       objString.append("null");
    } else {
        // This passes false to StringUtil.indent, where array elements pass true.
        objString.append(StringUtil.indent("" + this.getAboutInfo(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("sessionManager = ");
    if(this.getSessionManager() == null) {
       objString.append("null");
    } else {
        // A reference is printed through its own string form, so the output shows whatever
        // ManagedObjectReference.toString produces.
        objString.append(StringUtil.indent("" + this.getSessionManager(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("configurationManagementService = ");
    if(this.getConfigurationManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getConfigurationManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("smtpManagementService = ");
    if(this.getSmtpManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getSmtpManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("principalDiscoveryService = ");
    if(this.getPrincipalDiscoveryService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getPrincipalDiscoveryService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("principalManagementService = ");
    if(this.getPrincipalManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getPrincipalManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("roleManagementService = ");
    if(this.getRoleManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getRoleManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("passwordPolicyService = ");
    if(this.getPasswordPolicyService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getPasswordPolicyService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("lockoutPolicyService = ");
    if(this.getLockoutPolicyService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getLockoutPolicyService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("domainManagementService = ");
    if(this.getDomainManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getDomainManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    // The version1_5 and later properties are printed even when null, so every dump has the same
    // seventeen property lines whatever constructor was used.
    objString.append("identitySourceManagementService = ");
    if(this.getIdentitySourceManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getIdentitySourceManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("systemManagementService = ");
    if(this.getSystemManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getSystemManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("computerManagementService = ");
    if(this.getComputerManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getComputerManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("ssoHealthManagementService = ");
    // A null here is normal after every constructor with fewer than sixteen arguments, and it
    // appears as "null" in the output.
    if(this.getSsoHealthManagementService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getSsoHealthManagementService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("deploymentInformationService = ");
    if(this.getDeploymentInformationService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getDeploymentInformationService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("replicationService = ");
    if(this.getReplicationService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getReplicationService(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    // aboutInfoService is the final property, so its block ends differently from the others.
    objString.append("aboutInfoService = ");
    if(this.getAboutInfoService() == null) {
       objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + this.getAboutInfoService(), false));
    }
    // The last block closes with a newline and a brace instead of ",\n". A property added after
    // aboutInfoService needs this changed to ",\n", with the closing moved to the new final block.
    objString.append("\n}");

    return objString.toString();
  }

  // A fixed stream identifier for Java serialization of this type; changing it makes instances
  // serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1L;
}
