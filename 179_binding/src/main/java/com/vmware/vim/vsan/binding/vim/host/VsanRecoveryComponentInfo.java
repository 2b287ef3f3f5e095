/*
 * Carries one component's description as a mutable data record, which the recovery object record
 * holds in its comps array. It has nine properties. offset, size and componentState are primitives
 * that always hold a number. uuid, diskUuid and host are strings. raid0Col, raid0ColCount and
 * staleCsn are boxed values marked optional that stay null when unset. Constructors and setters
 * store each argument as given, with no checks or copies, and getters return the stored value.
 * toString prints the inherited dynamic fields first, then the properties in the propertyOrder
 * sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryComponentInfo")
@data
@propertyOrder({ "offset", "raid0Col", "raid0ColCount", "uuid", "diskUuid", "host", "size", "staleCsn", "componentState"})
public class VsanRecoveryComponentInfo extends DynamicDataImpl {
   // Fixed version for Java serialization; changing it stops previously serialized instances from
   // deserializing into this class.
   private static final long serialVersionUID = 1L;
   
   // This is a primitive, so an instance built with the no-argument constructor reports offset 0
   // rather than null.
   public long offset;
   
   // Boxed so that null can mean the value was not supplied; toString then prints the word null.
   public Long raid0Col; /* optional */
   
   public Long raid0ColCount; /* optional */
   
   public String uuid;
   
   public String diskUuid;
   
   public String host;
   
   public long size;
   
   // Null when not supplied; unlike the primitive fields it has no default number.
   public Integer staleCsn; /* optional */
   
   public int componentState;
   
   // Leaves the strings and boxed values null and the primitives at 0, for callers that fill the
   // record through setters.
   public VsanRecoveryComponentInfo() {
   }
   
   // Parameters follow the propertyOrder sequence, so positional callers must pass offset first
   // and componentState last. offset and size are both long, so swapping them still compiles.
   public VsanRecoveryComponentInfo(
         long offset,
         Long raid0Col,
         Long raid0ColCount,
         String uuid,
         String diskUuid,
         String host,
         long size,
         Integer staleCsn,
         int componentState
   ) {
      this.offset = offset;
      this.raid0Col = raid0Col;
      this.raid0ColCount = raid0ColCount;
      this.uuid = uuid;
      this.diskUuid = diskUuid;
      this.host = host;
      this.size = size;
      this.staleCsn = staleCsn;
      this.componentState = componentState;
   }
   
   @versionClass(version11.class)
   public long getOffset() {
      return this.offset;
   }
   
   @versionClass(version11.class)
   public void setOffset(long offset) {
      this.offset = offset;
   }
   
   @optional
   @versionClass(version11.class)
   public Long getRaid0Col() {
      return this.raid0Col;
   }
   
   @optional
   @versionClass(version11.class)
   public void setRaid0Col(Long raid0Col) {
      this.raid0Col = raid0Col;
   }
   
   @optional
   @versionClass(version11.class)
   public Long getRaid0ColCount() {
      return this.raid0ColCount;
   }
   
   @optional
   @versionClass(version11.class)
   public void setRaid0ColCount(Long raid0ColCount) {
      this.raid0ColCount = raid0ColCount;
   }
   
   @versionClass(version11.class)
   public String getUuid() {
      return this.uuid;
   }
   
   @versionClass(version11.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   
   @versionClass(version11.class)
   public String getDiskUuid() {
      return this.diskUuid;
   }
   
   @versionClass(version11.class)
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }
   
   @versionClass(version11.class)
   public String getHost() {
      return this.host;
   }
   
   @versionClass(version11.class)
   public void setHost(String host) {
      this.host = host;
   }
   
   @versionClass(version11.class)
   public long getSize() {
      return this.size;
   }
   
   @versionClass(version11.class)
   public void setSize(long size) {
      this.size = size;
   }
   
   @optional
   @versionClass(version11.class)
   public Integer getStaleCsn() {
      return this.staleCsn;
   }
   
   @optional
   @versionClass(version11.class)
   public void setStaleCsn(Integer staleCsn) {
      this.staleCsn = staleCsn;
   }
   
   @versionClass(version11.class)
   public int getComponentState() {
      return this.componentState;
   }
   
   @versionClass(version11.class)
   public void setComponentState(int componentState) {
      this.componentState = componentState;
   }
   
   @Override
   public String toString() {
      // 440 is only an initial capacity; the builder grows if the text is longer, for example with
      // many dynamic properties.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.VsanRecoveryComponentInfo) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, while an empty one prints an opening and
      // closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i0], true));
            // Adds a comma after every element but the last: with two properties, index 0 gets one
            // and index 1 does not.
            if (i0 < this.getDynamicProperty().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each remaining line ends with a comma except componentState, the last, which closes the
      // block before the brace.
      objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");
      objString.append("   ").append("raid0Col = ").append(this.getRaid0Col()).append(",\n");
      objString.append("   ").append("raid0ColCount = ").append(this.getRaid0ColCount()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("diskUuid = ").append(this.getDiskUuid()).append(",\n");
      objString.append("   ").append("host = ").append(this.getHost()).append(",\n");
      objString.append("   ").append("size = ").append(this.getSize()).append(",\n");
      objString.append("   ").append("staleCsn = ").append(this.getStaleCsn()).append(",\n");
      objString.append("   ").append("componentState = ").append(this.getComponentState()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
