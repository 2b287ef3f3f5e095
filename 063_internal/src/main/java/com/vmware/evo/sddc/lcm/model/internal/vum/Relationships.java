package com.vmware.evo.sddc.lcm.model.internal.vum;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Every relationship is typed Object, so JAXB keeps unmapped content as a DOM node or similar
 * untyped value; callers must inspect the runtime type before using it.
 */
@XmlRootElement
public class Relationships {

  /** depends */
  Object depends;

  /** conflicts */
  Object conflicts;

  /** replaces */
  Object replaces;

  /** provides */
  Object provides;

  /** compatibleWith */
  Object compatibleWith;


  /**
   * @return depends
   */
  public Object getDepends() {
    // May be null when the element is absent; no default is supplied.
    return depends;
  }

  /**
   * @param depends
   */
  public void setDepends(final Object depends) {
    this.depends = depends;
  }

  /**
   * @return conflicts
   */
  public Object getConflicts() {
    return conflicts;
  }

  /**
   * @param conflicts
   */
  public void setConflicts(final Object conflicts) {
    this.conflicts = conflicts;
  }

  /**
   * @return replaces
   */
  public Object getReplaces() {
    return replaces;
  }

  /**
   * @param replaces
   */
  public void setReplaces(final Object replaces) {
    this.replaces = replaces;
  }

  /**
   * @return provides
   */
  public Object getProvides() {
    return provides;
  }

  /**
   * @param provides
   */
  public void setProvides(final Object provides) {
    this.provides = provides;
  }

  /**
   * @return compatibleWith
   */
  public Object getCompatibleWith() {
    return compatibleWith;
  }

  /**
   * @param compatibleWith
   *          the compatibleWith to set
   */
  public void setCompatibleWith(final Object compatibleWith) {
    // Accepts any object; nothing checks that it matches what unmarshalling would have produced.
    this.compatibleWith = compatibleWith;
  }
}
