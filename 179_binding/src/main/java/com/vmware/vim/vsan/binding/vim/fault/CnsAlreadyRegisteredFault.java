/*
 * Fault subtype of CnsFault that carries the VolumeId of the volume involved alongside the
 * inherited reason text. The two-argument constructor hands the reason to CnsFault and keeps the
 * id here. The annotations tie the type and its volumeId property to version14 and to its wire and
 * vmodl names. toString renders the whole fault as an indented multi-line text, with the inherited
 * fields first.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@versionClass(version14.class)
@wsdlName("CnsAlreadyRegisteredFault")
@propertyOrder("volumeId")
@fullyQualifiedVmodlName("vim.fault.CnsAlreadyRegisteredFault")
public class CnsAlreadyRegisteredFault extends CnsFault {
  private static final long serialVersionUID = 1L;

  /**
   * Stored as given: neither constructor nor setter copies or checks it, so it may be null, and
   * the no-argument constructor leaves it null.
   */
  @versionClass(version14.class)
  private VolumeId volumeId;
  
  public CnsAlreadyRegisteredFault() {       
  }

  /**
   * The reason goes through super so that CnsFault holds it and getReason returns it.
   */
  public CnsAlreadyRegisteredFault(String reason, VolumeId volumeId) {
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
   
  @versionClass(version14.class)
  public VolumeId getVolumeId() {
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
  @versionClass(version14.class)
  public void setVolumeId(VolumeId volumeId) {
    this.volumeId = volumeId;
  }

  @Override
  public String toString() {
    // Starting capacity only; the builder grows if the fields render longer.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.fault.CnsAlreadyRegisteredFault) {\n");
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
    // A null reason prints as the word null, as StringBuilder.append does for a null string.
    objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
    objString.append("   ").append("volumeId = ");
    // A null id prints null; otherwise the id's own toString passes through StringUtil.indent
    // before being appended.
    if (this.getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVolumeId(),false));
    }
    objString.append("\n}");
    return objString.toString();
  }
}
