package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IdVersionPair;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * {@link PluginPackageInfo} holds information about a plugin package. Plugin
 * packages can be used for bundling features to be installed or uninstalled in
 * a granular way.
 *
 */
@SuppressWarnings("serial")
public class PluginPackageInfo implements Externalizable {

   private String _id;
   private String _version;
   private String _name;
   private String _vendor;
   private String _description;
   /**
    * Starts as UNKNOWN until a signing state is set explicitly; it is not part of the externalized
    * form.
    */
   private PluginPackageSigningState _signingState = PluginPackageSigningState.UNKNOWN;
   private String _scope; // Holds the optional Scope attribute if specified in the manifest file
   /**
    * A concurrent map, so metadata can be read and modified from several threads without external
    * locking.
    */
   private ConcurrentMap<String, Object> _metadata = new ConcurrentHashMap<String, Object>();

   /**
    * Lazily built cache of id and version; setId and setVersion clear it so it never goes stale.
    */
   private IdVersionPair _packageRef;
   private byte[] _icon;
   private File _directory;
   private boolean _isRemotePlugin = false;
   private String[] _sslThumbprints = null;


   /**
    * A constructor.
    */
   public PluginPackageInfo() {
      // Do nothing.
   }
   
   /**
    * Another constructor.
    * @param directory - a {@link File} object.
    */
   public PluginPackageInfo(File directory) {
      this._directory = directory;
   }


   /**
    * Get the ID of the plugin package
    * @return the ID of the package
    */
   public String getId() {
      return _id;
   }


   /**
    * Set the ID of the plugin package
    * @param id the ID of the package
    */
   public void setId(String id) {
      this._id = id;
      // Drop the cached reference; getPackageRef rebuilds it from the new id on next use.
      _packageRef = null;
   }


   /**
    * Get the version of the plugin package
    * @return the version of the plugin package
    */
   public String getVersion() {
      return _version;
   }


   /**
    * Set the version of the plugin package
    * @param version the version of the plugin package
    */
   public void setVersion(String version) {
      this._version = version;
      // Same as setId: the cached reference must not keep the old version.
      _packageRef = null;
   }


   /**
    * Returns the human-readable name for the package, if available.
    *
    * @return the name
    */
   public String getName() {
      return _name;
   }


   /**
    * Sets the human-readable name for the package.
    *
    * @param name - a {@link String} object.
    */
   public void setName(String name) {
      this._name = name;
   }


   /**
    * Returns the human-readable vendor for the package.
    *
    * @return the vendor
    */
   public String getVendor() {
      return _vendor;
   }


   /**
    * Sets the human-readable vendor for the package.
    *
    * @param vendor - a {@link String} object.
    */
   public void setVendor(String vendor) {
      this._vendor = vendor;
   }


   /**
    * Returns a human-readable description for the package, if available.
    *
    * @return the description
    */
   public String getDescription() {
      return _description;
   }


   /**
    * Sets the human-readable description.
    *
    * @param description - a {@link String} object.
    */
   public void setDescription(String description) {
      this._description = description;
   }


   /**
    * Returns the signing state of the package.
    *
    * @return the signing state of the package
    */
   public PluginPackageSigningState getSigningState() {
      return _signingState;
   }


   /**
    * Sets the signing state.
    *
    * @param signingState - a {@link PluginPackageSigningState} object.
    */
   public void setSigningState(PluginPackageSigningState signingState) {
      this._signingState = signingState;
   }


   /**
    * Returns the (modifiable) metadata map for the plugin package.
    * Built-in fields are not stored in this map.
    *
    * @return the metadata
    */
   public ConcurrentMap<String, Object> getMetadata() {
      return _metadata;
   }


   /**
    * Retrieve the Package reference which is the value pair of the package id
    * and version.
    *
    * @return the Package reference.
    */
   public IdVersionPair getPackageRef() {
      // Built on first use only. Two threads may each build one, which is harmless because both
      // hold the same id and version.
      if (_packageRef == null) {
         _packageRef = new IdVersionPair(getId(), getVersion());
      }
      return _packageRef;
   }

   /**
    * Returns the plugin package icon.
    *
    * @return the plugin package icon
    */
   public byte[] getIcon() {
      return _icon;
   }


   /**
    * Sets the plugin package icon.
    *
    * @param icon - the icon bytes.
    */
   public void setIcon(byte[] icon) {
      this._icon = icon;
   }


   /**
     * Get the extraction location of the expanded plugin package
    * @return the extraction location
    */
   public File getDirectory() {
      return _directory;
   }


   /**
    * Sets the extraction location of the expanded plugin package
    * @param directory - the extraction location of the expanded plugin package
    */
   public void setDirectory(File directory) {
      this._directory = directory;
   }


   /**
    * Get the Scope of the package, if specified
    *
    * @return the Scope attribute
    */
   public String getScope() {
      return _scope;
   }


   /**
    * Sets the package Scope
    *
    * @param scope the package Scope
    */
   public void setScope(String scope) {
      this._scope = scope;
   }


   /**
    * Returns whether this is a remote plugin
    * @return whether this is a remote plugin.
    */
   public boolean isRemotePlugin() {
      return _isRemotePlugin;
   }


   /**
    * Sets whether this is a remote plugin
    * @param isRemotePlugin whether this is a remote plugin
    */
   public void setRemotePlugin(boolean isRemotePlugin) {
      this._isRemotePlugin = isRemotePlugin;
   }


   /**
    * Returns the SSL thumbprints for the plugin package.
    *
    * @return the SSL thumbprints for the plugin package
    */
   public String[] getSslThumbprints() {
      return this._sslThumbprints;
   }


   /**
    * Sets the SSL thumbprints for the plugin package.
    *
    * @param sslThumbprints the SSL thumbprints for the plugin package.
    */
   public void setSslThumbprints(String[] sslThumbprints) {
      this._sslThumbprints = sslThumbprints;
   }

   /**
    * Externalize plugin package info.
    *
    * @param output - a {@link ObjectOutput} object.
    */
   @Override
   public void writeExternal(ObjectOutput output) throws IOException {
      // Only these seven values are written. Signing state, scope, directory, the remote flag and
      // SSL thumbprints are lost on a round trip. The order must match readExternal exactly.
      output.writeObject(getId());
      output.writeObject(getVersion());
      output.writeObject(getName());
      output.writeObject(getVendor());
      output.writeObject(getDescription());
      output.writeObject(getMetadata());
      output.writeObject(getIcon());
   }

   /**
    * Internalize plugin package info.
    *
    * @param input - a {@link ObjectInput} object.
    */
   @Override
   @SuppressWarnings("unchecked")
   public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      // Going through the setters also clears the cached package reference.
      setId((String)input.readObject());
      setVersion((String)input.readObject());
      setName((String)input.readObject());
      setVendor((String)input.readObject());
      setDescription((String)input.readObject());
      // Assigned directly because there is no setter. The stream must hold a ConcurrentMap, or
      // null, else this cast fails with ClassCastException.
      this._metadata = (ConcurrentMap<String, Object>)input.readObject();
      setIcon((byte[])input.readObject());
   }
}
