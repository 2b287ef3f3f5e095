/*
 * Carries the parameters of a snapstore persist request, serialized as VsanSnapstorePersistSpec: a
 * cluster reference, an optional host reference, a store path and a SnapstoreRecord. It matches
 * the delete spec field for field, except that the plain key is replaced by a whole record. The
 * record's own key therefore sits one level down. Values come from the constructor or the setters
 * and are stored as given. toString renders the inherited dynamic data first, then the four
 * properties in @propertyOrder order, nesting the record's own text.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("VsanSnapstorePersistSpec")
@data
@propertyOrder({ "cluster", "host", "storePath", "record" })
public class SnapstorePersistSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public ManagedObjectReference cluster;
   // Its accessors are marked @optional, so it may stay null, and toString then prints null
   // instead of a nested reference.
   public ManagedObjectReference host;
   public String storePath;
   // Holds the caller's record reference, not a copy, so later changes to that record show through
   // this spec.
   public SnapstoreRecord record;

   public SnapstorePersistSpec() {
   }

   // Assigns the four values with no checks; the no-argument constructor leaves every field null.
   public SnapstorePersistSpec(ManagedObjectReference cluster, ManagedObjectReference host, String storePath, SnapstoreRecord record) {
      this.cluster = cluster;
      this.host = host;
      this.storePath = storePath;
      this.record = record;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version23.class)
   public String getStorePath() {
      return storePath;
   }

   @versionClass(version23.class)
   public void setStorePath(String storePath) {
      this.storePath = storePath;
   }

   @versionClass(version23.class)
   public SnapstoreRecord getRecord() {
      return record;
   }

   @versionClass(version23.class)
   public void setRecord(SnapstoreRecord record) {
      this.record = record;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity only; a long nested record makes the builder grow.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.SnapstorePersistSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty array prints just the header
      // and a closing bracket.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // Only entries before the last get a trailing comma; for three entries, those are indexes
         // 0 and 1.
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      if(getCluster() == null) {
         objString.append("null");
      }else{
      // The cluster reference prints through StringUtil.indent with false, so its lines sit under
      // the cluster = label.
      objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(getHost() == null) {
         objString.append("null");
      }else{
      objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // A null storePath appears as the text null, because StringBuilder prints it that way.
      objString.append("   ").append("storePath = ").append(getStorePath()).append(",\n");
      objString.append("   ").append("record = ");
      // The record prints through its own toString, passed through StringUtil.indent with false; a
      // null record prints null directly.
      if(getRecord() == null) {
         objString.append("null");
      }else{
      objString.append(StringUtil.indent("" + getRecord(), false));
      }
      // record is the last property, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
