package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Default access binds through the getters, so sourceUrl, relativePath, packedSize and checksum
 * map to elements of those names.
 */
@XmlRootElement
public class VibFile {

  /** sourceUrl */
  String sourceUrl;

  /** relativePath */
  String relativePath;

  /** packedSize */
  String packedSize;

  /** checksum */
  Checksum checksum;



  /**
   * @return checksum
   */
  public Checksum getChecksum() {
    // Null when no checksum element was present, so any integrity check must handle its absence.
    return checksum;
  }

  /**
   * @param checksum
   */
  public void setChecksum(final Checksum checksum) {
    this.checksum = checksum;
  }

  /**
   * @return sourceUrl
   */
  public String getSourceUrl() {
    return sourceUrl;
  }

  /**
   * @param sourceUrl
   *          the sourceUrl to set.
   */
  public void setSourceUrl(final String sourceUrl) {
    this.sourceUrl = sourceUrl;
  }

  /**
   * @return relativePath
   */
  public String getRelativePath() {
    return relativePath;
  }

  /**
   * @param relativePath
   *          the relativePath to set.
   */
  public void setRelativePath(final String relativePath) {
    this.relativePath = relativePath;
  }

  /**
   * @return packedSize
   */
  public String getPackedSize() {
    // Kept as text exactly as read; callers needing a number must parse it and handle a null,
    // empty or non-numeric value.
    return packedSize;
  }

  /**
   * @param packedSize
   *          the packedSize to set.
   */
  public void setPackedSize(final String packedSize) {
    this.packedSize = packedSize;
  }

}
