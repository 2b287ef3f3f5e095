package com.vmware.evo.sddc.lcm.model.internal.vum;

/**
 * POJO Holder class for vib
 */
public class Vib {

  /** vibVersion */
  String vibVersion;

  /** vibID */
  String vibID;

  /** name */
  String name;

  /** version */
  String version;

  /** vendor */
  String vendor;

  /** vibType */
  String vibType;

  /** summary */
  String summary;

  /** systemReqs */
  SystemReqs systemReqs;

  /** relationships */
  Relationships relationships;

  /** postInstall */
  PostInstall postInstall;

  /** softwareTags */
  SoftwareTags softwareTags;

  /** vibFile */
  VibFile vibFile;



  /** @return relationships */
  public Relationships getRelationships() {
    // Has no JAXB annotations, so as a nested type it binds through property access: element names
    // follow the getter names, for example getVibID gives "vibID".
    return relationships;
  }

  /** @param relationships */
  public void setRelationships(final Relationships relationships) {
    this.relationships = relationships;
  }

  /** @return postInstall */
  public PostInstall getPostInstall() {
    return postInstall;
  }

  /** @param postInstall */
  public void setPostInstall(final PostInstall postInstall) {
    this.postInstall = postInstall;
  }

  /** @return vibVersion */
  public String getVibVersion() {
    // All version-like values are kept as strings, so ordering them is left to callers; plain
    // string comparison would put "10" before "9".
    return vibVersion;
  }

  /** @param vibVersion */
  public void setVibVersion(final String vibVersion) {
    this.vibVersion = vibVersion;
  }

  /** @return vibID */
  public String getVibID() {
    return vibID;
  }

  /** @param vibID */
  public void setVibID(final String vibID) {
    this.vibID = vibID;
  }

  /** @return name */
  public String getName() {
    return name;
  }

  /** @param name */
  public void setName(final String name) {
    this.name = name;
  }

  /** @return version */
  public String getVersion() {
    return version;
  }

  /** @param version */
  public void setVersion(final String version) {
    this.version = version;
  }

  /** @return vendor */
  public String getVendor() {
    return vendor;
  }

  /** @param vendor */
  public void setVendor(final String vendor) {
    this.vendor = vendor;
  }

  /** @return vibType */
  public String getVibType() {
    return vibType;
  }

  /** @param vibType */
  public void setVibType(final String vibType) {
    this.vibType = vibType;
  }

  /** @return summary */
  public String getSummary() {
    return summary;
  }

  /** @param summary */
  public void setSummary(final String summary) {
    this.summary = summary;
  }

  /** @return systemReqs */
  public SystemReqs getSystemReqs() {
    // Nested parts such as systemReqs, relationships, postInstall and vibFile are null when
    // absent, so callers must check before reading them.
    return systemReqs;
  }

  /** @param systemReqs */
  public void setSystemReqs(final SystemReqs systemReqs) {
    this.systemReqs = systemReqs;
  }

  /** @return softwareTags */
  public SoftwareTags getSoftwareTags() {
    return softwareTags;
  }

  /** @param softwareTags */
  public void setSoftwareTags(final SoftwareTags softwareTags) {
    this.softwareTags = softwareTags;
  }

  /** @return vibFile */
  public VibFile getVibFile() {
    // Holds where the payload comes from and its checksum; null if the entry has no file section.
    return vibFile;
  }

  /** @param vibFile */
  public void setVibFile(final VibFile vibFile) {
    this.vibFile = vibFile;
  }
}
