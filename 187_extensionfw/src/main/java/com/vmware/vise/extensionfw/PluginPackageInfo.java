package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.PackageDependency;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Plugin package information.
 */
public class PluginPackageInfo {

   public enum PluginPackageSigningState {
      SIGNED, UNSIGNED, UNKNOWN
   }

   private String _name;
   private String _nameLocaleKey;
   private String _vendor;
   private String _scope;
   private String _description;
   private String _descriptionLocaleKey;
   private List<PackageDependency> _packageDependency;
   private String _pluginType;
   private PluginPackageSigningState _signingState = PluginPackageSigningState.UNKNOWN;
   /**
    * The map is created per instance and handed out live by getMetadata. It rejects null keys and
    * null values.
    */
   private ConcurrentMap<String, Object> _metadata = new ConcurrentHashMap<String, Object>();
   private PluginPackageId _packageRef;
   private byte[] _icon;
   private File _directory;

   private boolean _isRemotePlugin = false;

   /**
    * getSslThumbprints returns a read-only view of this set, but setSslThumbprints replaces the
    * whole set reference.
    */
   private Set<String> _sslThumbprints = new HashSet<String>();
   private String _sslThumbprintsDigestAlgorithm;

   /**
    * This is a public mutable field with no accessor.
    */
   public String url;

   public PluginPackageInfo() {
   }

   /**
    * @param  directory the plugin package directory.
    */
   public PluginPackageInfo(File directory) {
      _directory = directory;
   }

   /**
    * Get plugin package Name.
    * @return The plugin package name.
    */
   public String getName() {
      return _name;
   }

   /**
    * Set the plugin package name.
    * @param value The plugin package name.
    */
   public void setName(String value) {
      _name = value;
   }

   /**
    * Get plugin package name's locale key.
    * @return The plugin package name's locale key.
    */
   public String getNameLocaleKey() {
      return _nameLocaleKey;
   }

   /**
    * Set the plugin package name's locale key.
    * @param value The plugin package name's locale key.
    */
   public void setNameLocaleKey(String value) {
      _nameLocaleKey = value;
   }

   /**
    * Get plugin package vendor.
    * @return The plugin package vendor.
    */
   public String getVendor() {
      return _vendor;
   }

   /**
    * Set the plugin package vendor.
    * @param value The plugin package vendor.
    */
   public void setVendor(String value) {
      _vendor = value;
   }

   /**
    * Get the description
    * @return The description of the plugin.
    */
   public String getDescription() {
      return _description;
   }

   /**
    * Set the description of the plugin.
    * @param value The description of the plugin
    */
   public void setDescription(String value) {
      _description = value;
   }

   /**
    * Get the description locale key.
    * @return The description locale key of the plugin.
    */
   public String getDescriptionLocaleKey() {
      return _descriptionLocaleKey;
   }

   /**
    * Set the description locale key of the plugin.
    * @param value The description locale key of the plugin
    */
   public void setDescriptionLocaleKey(String value) {
      _descriptionLocaleKey = value;
   }

   /**
    * Get plugin signing state.
    * @return SIGNED, UNSIGNED or UNKNOWN.
    */
   public PluginPackageSigningState getSigningState() {
      return _signingState;
   }

   /**
    * Set the plugin signing state.
    * @param value SIGNED, UNSIGNED or UNKNOWN.
    */
   public void setSigningState(PluginPackageSigningState value) {
      _signingState = value;
   }

   /**
    * Get the plugin metadata.
    * @return Plugin metadata.
    */
   public ConcurrentMap<String, Object> getMetadata() {
      return _metadata;
   }

   /**
    * Get the plugin package Reference.
    * @return Plugin package id.
    */
   public PluginPackageId getPackageRef() {
      return _packageRef;
   }

   /**
    * Set the package reference.
    * @param  ref Plugin package id.
    */
   public void setPackageRef(final PluginPackageId ref) {
      this._packageRef = ref;
   }

   /**
    * Get plugin icon.
    * @return Plugin icon.
    */
   public byte[] getIcon() {
      return _icon;
   }

   /**
    * Set plugin icon.
    * @param  value Plugin icon.
    */
   public void setIcon(byte[] value) {
      _icon = value;
   }

   /**
    * Get the directory of the plugin.
    * @return The plugin directory.
    */
   public File getDirectory() {
      return _directory;
   }

   /**
    * Set the directory of the plugin.
    * @param  value The plugin directory.
    */
   public void setDirectory(File value) {
      _directory = value;
   }

   /**
    * Get the scope of the plugin.
    * @return The plugin scope.
    */
   public String getScope() {
      return _scope;
   }

   /**
    * Set the scope of the plugin.
    * @param  value The plugin scope.
    */
   public void setScope(String value) {
      _scope = value;
   }

   /**
    * Local and remote are exact opposites of one flag, and a package is local until
    * setRemotePlugin(true) is called.
    */
   public boolean isLocalPluginPackage() {
      return ! _isRemotePlugin;
   }

   public boolean isRemotePluginPackage() {
      return _isRemotePlugin;
   }

   public void setRemotePlugin(final boolean isRemotePlugin) {
      _isRemotePlugin = isRemotePlugin;
   }

   public Collection<String> getSslThumbprints() {
      // A null set stored by setSslThumbprints makes this call throw NullPointerException.
      return Collections.unmodifiableSet(_sslThumbprints);
   }

   public String getSslThumbprintsDigestAlgorithm() {
      return _sslThumbprintsDigestAlgorithm;
   }

   public void setSslThumbprints(final Set<String> sslThumbprints) {
      setSslThumbprints(sslThumbprints, null);
   }

   /*
    * The digest algorithm defaults to SHA-1 when none is given.
    */
   public void setSslThumbprints(final Set<String> sslThumbprints,
         String sslThumbprintDigestAlgorithm) {
      // A null, empty or whitespace-only algorithm is replaced with "SHA-1". This means the stored
      // algorithm is never blank after this call.
      if (StringUtils.isBlank(sslThumbprintDigestAlgorithm)) {
         sslThumbprintDigestAlgorithm = "SHA-1";
      }

      // The caller's set is kept by reference, so later changes by the caller show through
      // getSslThumbprints.
      this._sslThumbprints = sslThumbprints;
      this._sslThumbprintsDigestAlgorithm = sslThumbprintDigestAlgorithm;
   }

   public void setPackageDependencies(final List<PackageDependency> packageDependency) {
      this._packageDependency = packageDependency;
   }

   public List<PackageDependency> getPackageDependencies() {
      return this._packageDependency;
   }

   public void setPluginType(final String type) {
      _pluginType = type;
   }

   public String getPluginType() {
      return _pluginType;
   }

}
