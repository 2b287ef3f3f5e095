/*
 * Fault subtype of CnsFault that pairs the reason string with the VolumeId of the volume involved.
 * It has the same shape as CnsAlreadyRegisteredFault but is tied to version19. The constructor
 * gives the reason to CnsFault and keeps the id here. toString prints the inherited fields, then
 * reason, then the id.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * <b>CnsNotRegisteredFault</b>
 * <p>
 * A fault raised in the CNS APIs for a volume that is not registered.
 * <p>
 * 
 */
@versionClass(version19.class)
@wsdlName("CnsNotRegisteredFault")
@propertyOrder("volumeId")
@fullyQualifiedVmodlName("vim.fault.CnsNotRegisteredFault")
public class CnsNotRegisteredFault extends CnsFault {
  private static final long serialVersionUID = 1L;

  /**
   * The field is not marked optional in these annotations, yet nothing here rejects null: both
   * constructors and the setter store whatever they are given.
   */
  @versionClass(version19.class)
  private VolumeId volumeId;
  
  public CnsNotRegisteredFault() {       
  }

  public CnsNotRegisteredFault(String reason, VolumeId volumeId) {
    super(reason);
    this.volumeId = volumeId;
  }

   /**
   * Get {@link #volumeId} value.
   * <p>
   * See {@link #volumeId}
   * <p>
   * 
   */
   
  @versionClass(version19.class)
  public VolumeId getVolumeId() {
    // Returns the stored reference; no copy is made.
    return this.volumeId;
  }

   /**
   * <p>
   * Set {@link #volumeId} value.
   * <p>
   * See {@link #volumeId}
   * <p>
   * 
   */
  @versionClass(version19.class)
  public void setVolumeId(VolumeId volumeId) {
    this.volumeId = volumeId;
  }

  @Override
  public String toString() {
    // Initial capacity hint only; longer output just grows the builder.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.CnsNotRegisteredFault) {\n");
    objString.append("   ").append("faultCause = ");
    if (this.getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()),false));
    }
    objString.append(",\n");
    objString.append("   ").append("faultMessage = ");
    if (this.getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      for(int i=0;i<this.getFaultMessage().length;i++) {
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]),true));
        if(i<this.getFaultMessage().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Reason is followed by a comma and a newline here because volumeId comes after it, unlike in
    // CnsFault, where reason ends the block.
    objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
    objString.append("   ").append("volumeId = ");
    // A null id prints null; otherwise the id's toString passes through StringUtil.indent before
    // being appended.
    if (this.getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVolumeId(),false));
    }
    objString.append("\n}");
    return objString.toString();
  }
}
