/*
 * Holds a health snapshot of one physical disk as a plain data object with 45 public fields. The
 * fields cover identity, membership flags, congestion and health strings, byte and capacity
 * counters, component counts, encryption key identifiers and a rebalance result. Values come in
 * through the all-arguments constructor, or through the setters after the no-argument constructor,
 * and each getter returns the stored field, so no property is computed or checked here. The class
 * annotations list the property names in declaration order and each accessor carries a version
 * class; toString walks the same order to build a multi-line dump. The only state is these fields
 * plus what is inherited from DynamicDataImpl, so accessors can be called in any order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The propertyOrder list names all 45 fields in exactly the order they are declared, assigned in
 * the constructor and printed by toString, so a new property needs the same position in all four
 * places; the trailing comma inside the array literal is legal Java. The version class on the type
 * is the same one that tags the accessors of the first 27 properties.
 */
@versionClass(version9.class)
@wsdlName("VsanPhysicalDiskHealth")
@data
@propertyOrder(value= { "name", "uuid", "inCmmds", "inVsi", "dedupScope", "formatVersion", "isAllFlash", "congestionValue", "congestionArea", "congestionHealth", "metadataHealth", "operationalHealthDescription", "operationalHealth", "dedupUsageHealth", "capacityHealth", "summaryHealth", "capacity", "usedCapacity", "reservedCapacity", "totalBytes", "freeBytes", "hashedBytes", "dedupedBytes", "scsiDisk", "usedComponents", "maxComponents", "compLimitHealth", "encryptionEnabled", "kmsProviderId", "kekId", "dekGenerationId", "encryptedUnlocked", "rebalanceResult", "dekId", "kekVerifierHealth", "dekVerifierHealth", "logicalCapacity", "logicalCapacityUsed", "logicalCapacityHealth", "vsanDiskGroupUuid", "dgLayoutIssue", "usedMetadataComponents", "maxMetadataComponents", "pendingClusterDekId", "dmekVerifierHealth", })
public class VsanPhysicalDiskHealth extends DynamicDataImpl {
// Because this is fixed at 1, Java serialization treats any two builds of this class as the same
// version, whatever their fields.
private static final long serialVersionUID = 1L;

   // name and uuid are Strings whose accessors carry no @optional marker, unlike most properties,
   // yet nothing here stops them from being null.
   public String name;
   public String uuid;
   // inCmmds and inVsi are the only primitive fields, so they can never be null and stay false
   // until set; every other field is a wrapper or object type that can hold null.
   public boolean inCmmds;
   public boolean inVsi;
   // The numeric fields use Long or Integer wrappers, so unboxing one that was never set, for
   // example long c = getCapacity(), throws NullPointerException.
   public Long dedupScope;
   public Integer formatVersion;
   // isAllFlash holds an Integer, so its accessor pair is getIsAllFlash and setIsAllFlash, and
   // toString prints the number as stored.
   public Integer isAllFlash;
   // The congestion, metadata, operational, dedup usage, capacity and summary health values are
   // free-form Strings; nothing in this class limits them to a fixed set.
   public Integer congestionValue;
   public String congestionArea;
   public String congestionHealth;
   public String metadataHealth;
   public String operationalHealthDescription;
   public String operationalHealth;
   public String dedupUsageHealth;
   public String capacityHealth;
   public String summaryHealth;
   // Capacity and byte counters are stored exactly as given; no relation between them, such as
   // usedCapacity within capacity or freeBytes within totalBytes, is enforced here.
   public Long capacity;
   public Long usedCapacity;
   public Long reservedCapacity;
   public Long totalBytes;
   public Long freeBytes;
   public Long hashedBytes;
   public Long dedupedBytes;
   // scsiDisk and rebalanceResult are the two nested data objects, and toString prints them
   // through StringUtil.indent rather than a plain append.
   public com.vmware.vim.binding.vim.host.ScsiDisk scsiDisk;
   // The component counters sit beside compLimitHealth, but the class only stores them and never
   // compares used against max.
   public Long usedComponents;
   public Long maxComponents;
   public String compLimitHealth;
   // From encryptionEnabled through rebalanceResult the accessors carry version3 instead of the
   // class used by the first 27 properties, and each Boolean field in this block also gets a
   // deprecated is-prefixed getter next to its get-prefixed one.
   public Boolean encryptionEnabled;
   public String kmsProviderId;
   public String kekId;
   public Long dekGenerationId;
   public Boolean encryptedUnlocked;
   public com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult rebalanceResult;
   // Version classes from here on do not follow declaration order: dekId and the two metadata
   // component counts use version20, the two verifier healths use version19, the logical capacity
   // and disk group fields use version21, and the last two use version22.
   public String dekId;
   public Boolean kekVerifierHealth;
   public Boolean dekVerifierHealth;
   public Long logicalCapacity;
   public Long logicalCapacityUsed;
   public String logicalCapacityHealth;
   public String vsanDiskGroupUuid;
   public Boolean dgLayoutIssue;
   public Long usedMetadataComponents;
   public Long maxMetadataComponents;
   public String pendingClusterDekId;
   public Boolean dmekVerifierHealth;

   // Leaves every object field null and both primitive booleans false, so the object can be filled
   // one property at a time through the setters.
   public VsanPhysicalDiskHealth() {

   }

   // Takes all 45 properties positionally in propertyOrder order and stores each argument with no
   // null checks. Long runs of parameters share a type, such as several Longs or Strings in a row,
   // so swapping two arguments still compiles; match the field order exactly.
   public VsanPhysicalDiskHealth(String name, String uuid, boolean inCmmds, boolean inVsi, Long dedupScope, Integer formatVersion, Integer isAllFlash, Integer congestionValue, String congestionArea, String congestionHealth, String metadataHealth, String operationalHealthDescription, String operationalHealth, String dedupUsageHealth, String capacityHealth, String summaryHealth, Long capacity, Long usedCapacity, Long reservedCapacity, Long totalBytes, Long freeBytes, Long hashedBytes, Long dedupedBytes, com.vmware.vim.binding.vim.host.ScsiDisk scsiDisk, Long usedComponents, Long maxComponents, String compLimitHealth, Boolean encryptionEnabled, String kmsProviderId, String kekId, Long dekGenerationId, Boolean encryptedUnlocked, VsanDiskRebalanceResult rebalanceResult, String dekId, Boolean kekVerifierHealth, Boolean dekVerifierHealth, Long logicalCapacity, Long logicalCapacityUsed, String logicalCapacityHealth, String vsanDiskGroupUuid, Boolean dgLayoutIssue, Long usedMetadataComponents, Long maxMetadataComponents, String pendingClusterDekId, Boolean dmekVerifierHealth) {
      // Each assignment needs the this. prefix because every parameter shadows the field of the
      // same name.
      this.name = name;
      this.uuid = uuid;
      this.inCmmds = inCmmds;
      this.inVsi = inVsi;
      this.dedupScope = dedupScope;
      this.formatVersion = formatVersion;
      this.isAllFlash = isAllFlash;
      this.congestionValue = congestionValue;
      this.congestionArea = congestionArea;
      this.congestionHealth = congestionHealth;
      this.metadataHealth = metadataHealth;
      this.operationalHealthDescription = operationalHealthDescription;
      this.operationalHealth = operationalHealth;
      this.dedupUsageHealth = dedupUsageHealth;
      this.capacityHealth = capacityHealth;
      this.summaryHealth = summaryHealth;
      this.capacity = capacity;
      this.usedCapacity = usedCapacity;
      this.reservedCapacity = reservedCapacity;
      this.totalBytes = totalBytes;
      this.freeBytes = freeBytes;
      this.hashedBytes = hashedBytes;
      this.dedupedBytes = dedupedBytes;
      // The ScsiDisk and rebalance result arguments are stored by reference, so later changes made
      // through the caller's reference show up in this instance and its toString.
      this.scsiDisk = scsiDisk;
      this.usedComponents = usedComponents;
      this.maxComponents = maxComponents;
      this.compLimitHealth = compLimitHealth;
      this.encryptionEnabled = encryptionEnabled;
      this.kmsProviderId = kmsProviderId;
      this.kekId = kekId;
      this.dekGenerationId = dekGenerationId;
      this.encryptedUnlocked = encryptedUnlocked;
      this.rebalanceResult = rebalanceResult;
      this.dekId = dekId;
      this.kekVerifierHealth = kekVerifierHealth;
      this.dekVerifierHealth = dekVerifierHealth;
      this.logicalCapacity = logicalCapacity;
      this.logicalCapacityUsed = logicalCapacityUsed;
      this.logicalCapacityHealth = logicalCapacityHealth;
      this.vsanDiskGroupUuid = vsanDiskGroupUuid;
      this.dgLayoutIssue = dgLayoutIssue;
      this.usedMetadataComponents = usedMetadataComponents;
      this.maxMetadataComponents = maxMetadataComponents;
      this.pendingClusterDekId = pendingClusterDekId;
      this.dmekVerifierHealth = dmekVerifierHealth;
   }

   // Like every getter here this returns the field directly, and the matching setter overwrites it
   // with no validation, so setName(null) is accepted.
   @versionClass(version9.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version9.class)
   public void setName(String name) {
      // Setters return void and cannot be chained; each call replaces the previous value.
      this.name=name;
   }

   @versionClass(version9.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version9.class)
   public void setUuid(String uuid) {
      this.uuid=uuid;
   }

   // The two primitive boolean properties have only an is-prefixed getter, with no get-prefixed
   // twin like the Boolean wrapper properties further down.
   @versionClass(version9.class)
   public boolean isInCmmds() {
      return this.inCmmds;
   }

   @versionClass(version9.class)
   public void setInCmmds(boolean inCmmds) {
      this.inCmmds=inCmmds;
   }

   @versionClass(version9.class)
   public boolean isInVsi() {
      return this.inVsi;
   }

   @versionClass(version9.class)
   public void setInVsi(boolean inVsi) {
      this.inVsi=inVsi;
   }

   // @optional appears on the accessors of every property except name, uuid, inCmmds, inVsi and
   // summaryHealth.
   @optional
   @versionClass(version9.class)
   public Long getDedupScope() {
      return this.dedupScope;
   }

   @optional
   @versionClass(version9.class)
   public void setDedupScope(Long dedupScope) {
      this.dedupScope=dedupScope;
   }

   @optional
   @versionClass(version9.class)
   public Integer getFormatVersion() {
      return this.formatVersion;
   }

   @optional
   @versionClass(version9.class)
   public void setFormatVersion(Integer formatVersion) {
      this.formatVersion=formatVersion;
   }

   @optional
   @versionClass(version9.class)
   public Integer getIsAllFlash() {
      return this.isAllFlash;
   }

   @optional
   @versionClass(version9.class)
   public void setIsAllFlash(Integer isAllFlash) {
      this.isAllFlash=isAllFlash;
   }

   @optional
   @versionClass(version9.class)
   public Integer getCongestionValue() {
      return this.congestionValue;
   }

   @optional
   @versionClass(version9.class)
   public void setCongestionValue(Integer congestionValue) {
      this.congestionValue=congestionValue;
   }

   @optional
   @versionClass(version9.class)
   public String getCongestionArea() {
      return this.congestionArea;
   }

   @optional
   @versionClass(version9.class)
   public void setCongestionArea(String congestionArea) {
      this.congestionArea=congestionArea;
   }

   @optional
   @versionClass(version9.class)
   public String getCongestionHealth() {
      return this.congestionHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setCongestionHealth(String congestionHealth) {
      this.congestionHealth=congestionHealth;
   }

   @optional
   @versionClass(version9.class)
   public String getMetadataHealth() {
      return this.metadataHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setMetadataHealth(String metadataHealth) {
      this.metadataHealth=metadataHealth;
   }

   @optional
   @versionClass(version9.class)
   public String getOperationalHealthDescription() {
      return this.operationalHealthDescription;
   }

   @optional
   @versionClass(version9.class)
   public void setOperationalHealthDescription(String operationalHealthDescription) {
      this.operationalHealthDescription=operationalHealthDescription;
   }

   @optional
   @versionClass(version9.class)
   public String getOperationalHealth() {
      return this.operationalHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setOperationalHealth(String operationalHealth) {
      this.operationalHealth=operationalHealth;
   }

   @optional
   @versionClass(version9.class)
   public String getDedupUsageHealth() {
      return this.dedupUsageHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setDedupUsageHealth(String dedupUsageHealth) {
      this.dedupUsageHealth=dedupUsageHealth;
   }

   @optional
   @versionClass(version9.class)
   public String getCapacityHealth() {
      return this.capacityHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setCapacityHealth(String capacityHealth) {
      this.capacityHealth=capacityHealth;
   }

   // summaryHealth sits among optional health strings, but like name and uuid it has no @optional
   // marker on its getter or setter.
   @versionClass(version9.class)
   public String getSummaryHealth() {
      return this.summaryHealth;
   }

   @versionClass(version9.class)
   public void setSummaryHealth(String summaryHealth) {
      this.summaryHealth=summaryHealth;
   }

   @optional
   @versionClass(version9.class)
   public Long getCapacity() {
      return this.capacity;
   }

   @optional
   @versionClass(version9.class)
   public void setCapacity(Long capacity) {
      this.capacity=capacity;
   }

   @optional
   @versionClass(version9.class)
   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   @optional
   @versionClass(version9.class)
   public void setUsedCapacity(Long usedCapacity) {
      this.usedCapacity=usedCapacity;
   }

   @optional
   @versionClass(version9.class)
   public Long getReservedCapacity() {
      return this.reservedCapacity;
   }

   @optional
   @versionClass(version9.class)
   public void setReservedCapacity(Long reservedCapacity) {
      this.reservedCapacity=reservedCapacity;
   }

   @optional
   @versionClass(version9.class)
   public Long getTotalBytes() {
      return this.totalBytes;
   }

   @optional
   @versionClass(version9.class)
   public void setTotalBytes(Long totalBytes) {
      this.totalBytes=totalBytes;
   }

   @optional
   @versionClass(version9.class)
   public Long getFreeBytes() {
      return this.freeBytes;
   }

   @optional
   @versionClass(version9.class)
   public void setFreeBytes(Long freeBytes) {
      this.freeBytes=freeBytes;
   }

   @optional
   @versionClass(version9.class)
   public Long getHashedBytes() {
      return this.hashedBytes;
   }

   @optional
   @versionClass(version9.class)
   public void setHashedBytes(Long hashedBytes) {
      this.hashedBytes=hashedBytes;
   }

   @optional
   @versionClass(version9.class)
   public Long getDedupedBytes() {
      return this.dedupedBytes;
   }

   @optional
   @versionClass(version9.class)
   public void setDedupedBytes(Long dedupedBytes) {
      this.dedupedBytes=dedupedBytes;
   }

   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vim.host.ScsiDisk getScsiDisk() {
      return this.scsiDisk;
   }

   @optional
   @versionClass(version9.class)
   public void setScsiDisk(com.vmware.vim.binding.vim.host.ScsiDisk scsiDisk) {
      this.scsiDisk=scsiDisk;
   }

   @optional
   @versionClass(version9.class)
   public Long getUsedComponents() {
      return this.usedComponents;
   }

   @optional
   @versionClass(version9.class)
   public void setUsedComponents(Long usedComponents) {
      this.usedComponents=usedComponents;
   }

   @optional
   @versionClass(version9.class)
   public Long getMaxComponents() {
      return this.maxComponents;
   }

   @optional
   @versionClass(version9.class)
   public void setMaxComponents(Long maxComponents) {
      this.maxComponents=maxComponents;
   }

   @optional
   @versionClass(version9.class)
   public String getCompLimitHealth() {
      return this.compLimitHealth;
   }

   @optional
   @versionClass(version9.class)
   public void setCompLimitHealth(String compLimitHealth) {
      this.compLimitHealth=compLimitHealth;
   }

   // Deprecated twin of getEncryptionEnabled that reads the same field and may return null;
   // toString still prints through this variant, so removing it also means changing toString.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   // Non-deprecated getter for the same field, so both getters always return the same value.
   @optional
   @versionClass(version3.class)
   public Boolean getEncryptionEnabled() {
      return this.encryptionEnabled;
   }

   // One setter serves both getters; passing null makes both of them return null.
   @optional
   @versionClass(version3.class)
   public void setEncryptionEnabled(Boolean encryptionEnabled) {
      this.encryptionEnabled=encryptionEnabled;
   }

   @optional
   @versionClass(version3.class)
   public String getKmsProviderId() {
      return this.kmsProviderId;
   }

   @optional
   @versionClass(version3.class)
   public void setKmsProviderId(String kmsProviderId) {
      this.kmsProviderId=kmsProviderId;
   }

   @optional
   @versionClass(version3.class)
   public String getKekId() {
      return this.kekId;
   }

   @optional
   @versionClass(version3.class)
   public void setKekId(String kekId) {
      this.kekId=kekId;
   }

   @optional
   @versionClass(version3.class)
   public Long getDekGenerationId() {
      return this.dekGenerationId;
   }

   @optional
   @versionClass(version3.class)
   public void setDekGenerationId(Long dekGenerationId) {
      this.dekGenerationId=dekGenerationId;
   }

   // Same deprecated and non-deprecated pairing as encryptionEnabled, with both getters reading
   // the one encryptedUnlocked field.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isEncryptedUnlocked() {
      return this.encryptedUnlocked;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getEncryptedUnlocked() {
      return this.encryptedUnlocked;
   }

   @optional
   @versionClass(version3.class)
   public void setEncryptedUnlocked(Boolean encryptedUnlocked) {
      this.encryptedUnlocked=encryptedUnlocked;
   }

   // Returns the stored nested object itself, so changes made through the returned reference
   // change this instance.
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult getRebalanceResult() {
      return this.rebalanceResult;
   }

   @optional
   @versionClass(version3.class)
   public void setRebalanceResult(com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult rebalanceResult) {
      this.rebalanceResult=rebalanceResult;
   }

   // dekId is tagged version20, while the two verifier healths declared after it are tagged
   // version19.
   @optional
   @versionClass(version20.class)
   public String getDekId() {
      return this.dekId;
   }

   @optional
   @versionClass(version20.class)
   public void setDekId(String dekId) {
      this.dekId=dekId;
   }

   // Deprecated Boolean twin of getKekVerifierHealth; toString prints kekVerifierHealth through
   // this getter, and dekVerifierHealth below in the same way.
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isKekVerifierHealth() {
      return this.kekVerifierHealth;
   }

   @optional
   @versionClass(version19.class)
   public Boolean getKekVerifierHealth() {
      return this.kekVerifierHealth;
   }

   @optional
   @versionClass(version19.class)
   public void setKekVerifierHealth(Boolean kekVerifierHealth) {
      this.kekVerifierHealth=kekVerifierHealth;
   }

   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isDekVerifierHealth() {
      return this.dekVerifierHealth;
   }

   @optional
   @versionClass(version19.class)
   public Boolean getDekVerifierHealth() {
      return this.dekVerifierHealth;
   }

   @optional
   @versionClass(version19.class)
   public void setDekVerifierHealth(Boolean dekVerifierHealth) {
      this.dekVerifierHealth=dekVerifierHealth;
   }

   // The logical capacity values are stored separately from capacity and usedCapacity above;
   // nothing here derives one from the other.
   @optional
   @versionClass(version21.class)
   public Long getLogicalCapacity() {
      return this.logicalCapacity;
   }

   @optional
   @versionClass(version21.class)
   public void setLogicalCapacity(Long logicalCapacity) {
      this.logicalCapacity=logicalCapacity;
   }

   @optional
   @versionClass(version21.class)
   public Long getLogicalCapacityUsed() {
      return this.logicalCapacityUsed;
   }

   @optional
   @versionClass(version21.class)
   public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
      this.logicalCapacityUsed=logicalCapacityUsed;
   }

   @optional
   @versionClass(version21.class)
   public String getLogicalCapacityHealth() {
      return this.logicalCapacityHealth;
   }

   @optional
   @versionClass(version21.class)
   public void setLogicalCapacityHealth(String logicalCapacityHealth) {
      this.logicalCapacityHealth=logicalCapacityHealth;
   }

   @optional
   @versionClass(version21.class)
   public String getVsanDiskGroupUuid() {
      return this.vsanDiskGroupUuid;
   }

   @optional
   @versionClass(version21.class)
   public void setVsanDiskGroupUuid(String vsanDiskGroupUuid) {
      this.vsanDiskGroupUuid=vsanDiskGroupUuid;
   }

   // Another deprecated is/get pair over one Boolean field; a null dgLayoutIssue prints as null,
   // not false.
   @optional
   @versionClass(version21.class)
   @Deprecated
   public Boolean isDgLayoutIssue() {
      return this.dgLayoutIssue;
   }

   @optional
   @versionClass(version21.class)
   public Boolean getDgLayoutIssue() {
      return this.dgLayoutIssue;
   }

   @optional
   @versionClass(version21.class)
   public void setDgLayoutIssue(Boolean dgLayoutIssue) {
      this.dgLayoutIssue=dgLayoutIssue;
   }

   // The metadata component counters are declared after the version21 block but carry version20,
   // like dekId and unlike the fields around them.
   @optional
   @versionClass(version20.class)
   public Long getUsedMetadataComponents() {
      return this.usedMetadataComponents;
   }

   @optional
   @versionClass(version20.class)
   public void setUsedMetadataComponents(Long usedMetadataComponents) {
      this.usedMetadataComponents=usedMetadataComponents;
   }

   @optional
   @versionClass(version20.class)
   public Long getMaxMetadataComponents() {
      return this.maxMetadataComponents;
   }

   @optional
   @versionClass(version20.class)
   public void setMaxMetadataComponents(Long maxMetadataComponents) {
      this.maxMetadataComponents=maxMetadataComponents;
   }

   // pendingClusterDekId and dmekVerifierHealth are the only properties tagged version22.
   @optional
   @versionClass(version22.class)
   public String getPendingClusterDekId() {
      return this.pendingClusterDekId;
   }

   @optional
   @versionClass(version22.class)
   public void setPendingClusterDekId(String pendingClusterDekId) {
      this.pendingClusterDekId=pendingClusterDekId;
   }

   // Deprecated twin that toString uses for the last property it prints.
   @optional
   @versionClass(version22.class)
   @Deprecated
   public Boolean isDmekVerifierHealth() {
      return this.dmekVerifierHealth;
   }

   @optional
   @versionClass(version22.class)
   public Boolean getDmekVerifierHealth() {
      return this.dmekVerifierHealth;
   }

   @optional
   @versionClass(version22.class)
   public void setDmekVerifierHealth(Boolean dmekVerifierHealth) {
      this.dmekVerifierHealth=dmekVerifierHealth;
   }

   /**
    * Returns the textual presentation of VsanPhysicalDiskHealth.
    * @return java.lang.String
    */
   @Override
   public String toString() {
      // The initial capacity only sets the starting size; StringBuilder grows past it, so long
      // values or nested dumps still print in full.
      StringBuilder objString = new StringBuilder(1880);
      // The header names the type in its dotted vmodl form, which differs from the Java package
      // path.
      objString.append("(vim.host.VsanPhysicalDiskHealth) {\n");
      // dynamicType and dynamicProperty come from the DynamicDataImpl base class and are printed
      // before the 45 properties of this class.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null dynamic property array prints as null; otherwise each element goes on its own
      // indented line inside square brackets.
      objString.append("   ").append("dynamicProperty = "); if(this.getDynamicProperty() == null) {
objString.append("null");
 } else {
       // For a two-element array the output is the opening bracket line, element 0 followed by a
       // comma, element 1 with no comma, then the closing bracket indented by three spaces.
       objString.append("(vmodl.DynamicProperty) [\n"); for (int i=0; i < this.getDynamicProperty().length; i++) {
// "" + element turns each element into text before StringUtil.indent is applied with true, while
// the nested objects below use false.
objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
 // A comma is added only while i is below length - 1, so for length 3 indices 0 and 1 get one and
 // index 2 does not.
 if (i < this.getDynamicProperty().length - 1)objString.append(","); objString.append("\n");
}objString.append("   ").append("]");
 }objString.append(",\n");
      // Each property line is a three-space indent, the name, " = ", the value, a comma and a
      // newline; a null wrapper or String prints as null because StringBuilder.append writes null
      // references as that text.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      // Primitive booleans print as true or false and never as null.
      objString.append("   ").append("inCmmds = ").append(this.isInCmmds()).append(",\n");
      objString.append("   ").append("inVsi = ").append(this.isInVsi()).append(",\n");
      objString.append("   ").append("dedupScope = ").append(this.getDedupScope()).append(",\n");
      objString.append("   ").append("formatVersion = ").append(this.getFormatVersion()).append(",\n");
      objString.append("   ").append("isAllFlash = ").append(this.getIsAllFlash()).append(",\n");
      objString.append("   ").append("congestionValue = ").append(this.getCongestionValue()).append(",\n");
      objString.append("   ").append("congestionArea = ").append(this.getCongestionArea()).append(",\n");
      objString.append("   ").append("congestionHealth = ").append(this.getCongestionHealth()).append(",\n");
      objString.append("   ").append("metadataHealth = ").append(this.getMetadataHealth()).append(",\n");
      objString.append("   ").append("operationalHealthDescription = ").append(this.getOperationalHealthDescription()).append(",\n");
      objString.append("   ").append("operationalHealth = ").append(this.getOperationalHealth()).append(",\n");
      objString.append("   ").append("dedupUsageHealth = ").append(this.getDedupUsageHealth()).append(",\n");
      objString.append("   ").append("capacityHealth = ").append(this.getCapacityHealth()).append(",\n");
      objString.append("   ").append("summaryHealth = ").append(this.getSummaryHealth()).append(",\n");
      objString.append("   ").append("capacity = ").append(this.getCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ").append(this.getUsedCapacity()).append(",\n");
      objString.append("   ").append("reservedCapacity = ").append(this.getReservedCapacity()).append(",\n");
      objString.append("   ").append("totalBytes = ").append(this.getTotalBytes()).append(",\n");
      objString.append("   ").append("freeBytes = ").append(this.getFreeBytes()).append(",\n");
      objString.append("   ").append("hashedBytes = ").append(this.getHashedBytes()).append(",\n");
      objString.append("   ").append("dedupedBytes = ").append(this.getDedupedBytes()).append(",\n");
      // Nested objects are null-checked first; a non-null one is turned into text with "" + value
      // and passed through StringUtil.indent with false, so its own multi-line output sits under
      // this field.
      objString.append("   ").append("scsiDisk = "); if(this.getScsiDisk() == null) {
objString.append("null");
 } else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getScsiDisk(), false));
 }objString.append(",\n");
      objString.append("   ").append("usedComponents = ").append(this.getUsedComponents()).append(",\n");
      objString.append("   ").append("maxComponents = ").append(this.getMaxComponents()).append(",\n");
      objString.append("   ").append("compLimitHealth = ").append(this.getCompLimitHealth()).append(",\n");
      // Properties with two getters are printed through the deprecated is-prefixed one; both read
      // the same field, so the output would be the same either way.
      objString.append("   ").append("encryptionEnabled = ").append(this.isEncryptionEnabled()).append(",\n");
      objString.append("   ").append("kmsProviderId = ").append(this.getKmsProviderId()).append(",\n");
      objString.append("   ").append("kekId = ").append(this.getKekId()).append(",\n");
      objString.append("   ").append("dekGenerationId = ").append(this.getDekGenerationId()).append(",\n");
      objString.append("   ").append("encryptedUnlocked = ").append(this.isEncryptedUnlocked()).append(",\n");
      // rebalanceResult follows the same null check and indent pattern as scsiDisk.
      objString.append("   ").append("rebalanceResult = "); if(this.getRebalanceResult() == null) {
objString.append("null");
 } else {
objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getRebalanceResult(), false));
 }objString.append(",\n");
      objString.append("   ").append("dekId = ").append(this.getDekId()).append(",\n");
      objString.append("   ").append("kekVerifierHealth = ").append(this.isKekVerifierHealth()).append(",\n");
      objString.append("   ").append("dekVerifierHealth = ").append(this.isDekVerifierHealth()).append(",\n");
      objString.append("   ").append("logicalCapacity = ").append(this.getLogicalCapacity()).append(",\n");
      objString.append("   ").append("logicalCapacityUsed = ").append(this.getLogicalCapacityUsed()).append(",\n");
      objString.append("   ").append("logicalCapacityHealth = ").append(this.getLogicalCapacityHealth()).append(",\n");
      objString.append("   ").append("vsanDiskGroupUuid = ").append(this.getVsanDiskGroupUuid()).append(",\n");
      objString.append("   ").append("dgLayoutIssue = ").append(this.isDgLayoutIssue()).append(",\n");
      objString.append("   ").append("usedMetadataComponents = ").append(this.getUsedMetadataComponents()).append(",\n");
      objString.append("   ").append("maxMetadataComponents = ").append(this.getMaxMetadataComponents()).append(",\n");
      objString.append("   ").append("pendingClusterDekId = ").append(this.getPendingClusterDekId()).append(",\n");
      // The last property ends with a bare newline and no comma so the closing brace follows
      // directly; a property added after it must add the comma here.
      objString.append("   ").append("dmekVerifierHealth = ").append(this.isDmekVerifierHealth()).append("\n");
      objString.append("}");
      // Builds a new String on every call with nothing cached, so the dump always shows the
      // current field values.
      return objString.toString();
   }

}
