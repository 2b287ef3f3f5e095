/*
 * Holds the result of one packet capture as a data object: a call time, a network interface name,
 * a capture filter, a snapshot length, captured packet strings, a capture payload string, an error
 * and a host name. Each field is public and is also reached through a getter and setter pair with
 * the same version annotation, so reading the field directly or through its accessor gives the
 * same value. toString writes the inherited dynamic fields first and then these fields in the
 * @propertyOrder sequence, as an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VsanVsanPcapResult
 */
@versionClass(version9.class)
@wsdlName("VsanVsanPcapResult")
@data
@propertyOrder({"calltime", "vmknic", "tcpdumpFilter", "snaplen", "pkts", "pcap", "error", "hostname"})
public class VsanVsanPcapResult extends DynamicDataImpl {

  // Fixed at 1 so that Java serialization treats streams written with this class layout as
  // compatible; changing it makes earlier serialized instances fail to read back.
  private static final long serialVersionUID = 1L;

  // Primitive float that is 0.0f when unset; toString prints it through
  // StringBuilder.append(float), so 1.5f appears as 1.5.
  public float calltime;

  public String vmknic;

  public String tcpdumpFilter;

  // Primitive int without @optional on its accessors, so it always has a value and is 0 when never
  // set.
  public int snaplen;

  // Stored by reference: the constructor and setPkts keep the caller's array and getPkts hands
  // back that same array, so element changes made on either side are visible on the other.
  public String[] pkts;

  public String pcap;

  // May hold any Exception; toString prints it through the exception's own toString text.
  public Exception error;

  public String hostname;

  // Leaves every field at its Java default (null, 0 or 0.0f) until it is set through the setters
  // or directly.
  public VsanVsanPcapResult() {
  }

  // Assigns all eight arguments as given, with no checks; null is accepted for every reference
  // field.
  public VsanVsanPcapResult(float calltime, String vmknic, String tcpdumpFilter, int snaplen, String[] pkts,
      String pcap, Exception error, String hostname) {
    this.calltime = calltime;
    this.vmknic = vmknic;
    this.tcpdumpFilter = tcpdumpFilter;
    this.snaplen = snaplen;
    this.pkts = pkts;
    this.pcap = pcap;
    this.error = error;
    this.hostname = hostname;
  }

  /**
   * Get the calltime property.
   *
   * @return float
   */
  @versionClass(version9.class)
  public float getCalltime() {
    return this.calltime;
  }

  /**
   * Set the calltime property.
   *
   * @param calltime
   */
  @versionClass(version9.class)
  public void setCalltime(float calltime) {
    this.calltime = calltime;
  }

  /**
   * Get the vmknic property.
   *
   * @return String
   */
  @versionClass(version9.class)
  public String getVmknic() {
    return this.vmknic;
  }

  /**
   * Set the vmknic property.
   *
   * @param vmknic
   */
  @versionClass(version9.class)
  public void setVmknic(String vmknic) {
    this.vmknic = vmknic;
  }

  /**
   * Get the tcpdumpFilter property.
   *
   * @return String
   */
  @versionClass(version9.class)
  public String getTcpdumpFilter() {
    return this.tcpdumpFilter;
  }

  /**
   * Set the tcpdumpFilter property.
   *
   * @param tcpdumpFilter
   */
  @versionClass(version9.class)
  public void setTcpdumpFilter(String tcpdumpFilter) {
    this.tcpdumpFilter = tcpdumpFilter;
  }

  /**
   * Get the snaplen property.
   *
   * @return int
   */
  @versionClass(version9.class)
  public int getSnaplen() {
    return this.snaplen;
  }

  /**
   * Set the snaplen property.
   *
   * @param snaplen
   */
  @versionClass(version9.class)
  public void setSnaplen(int snaplen) {
    this.snaplen = snaplen;
  }

  /**
   * Get the pkts property.
   *
   * @return String[]
   */
  @map
  @optional
  @versionClass(version9.class)
  public String[] getPkts() {
    return this.pkts;
  }

  /**
   * Set the pkts property.
   *
   * @param pkts
   */
  @map
  @optional
  @versionClass(version9.class)
  public void setPkts(String[] pkts) {
    this.pkts = pkts;
  }

  /**
   * Get the pcap property.
   *
   * @return String
   */
  @optional
  @versionClass(version9.class)
  public String getPcap() {
    return this.pcap;
  }

  /**
   * Set the pcap property.
   *
   * @param pcap
   */
  @optional
  @versionClass(version9.class)
  public void setPcap(String pcap) {
    this.pcap = pcap;
  }

  /**
   * Get the error property.
   *
   * @return Exception
   */
  @optional
  @versionClass(version9.class)
  public Exception getError() {
    return this.error;
  }

  /**
   * Set the error property.
   *
   * @param error
   */
  @optional
  @versionClass(version9.class)
  public void setError(Exception error) {
    this.error = error;
  }

  /**
   * Get the hostname property.
   *
   * @return String
   */
  @optional
  @versionClass(version9.class)
  public String getHostname() {
    return this.hostname;
  }

  /**
   * Set the hostname property.
   *
   * @param hostname
   */
  @optional
  @versionClass(version9.class)
  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  @Override
  public String toString() {
    // 400 is only the starting capacity, and the builder grows if the dump is longer.
    final StringBuilder objString = new StringBuilder(400);
    objString.append("(vim.host.VsanVsanPcapResult) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    // getDynamicType comes from DynamicDataImpl and is appended as-is, so an unset type prints as
    // null.
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints the word null; otherwise each element goes on its own line, indented by
    // six spaces and run through StringUtil.indent.
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(
            StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
        // Puts a comma after every element but the last; with three elements, commas follow
        // indices 0 and 1 only.
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("calltime = ");
    objString.append(getCalltime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("vmknic = ");
    objString.append(getVmknic());
    objString.append(",\n");

    objString.append("   ");
    objString.append("tcpdumpFilter = ");
    objString.append(getTcpdumpFilter());
    objString.append(",\n");

    objString.append("   ");
    objString.append("snaplen = ");
    objString.append(getSnaplen());
    objString.append(",\n");

    objString.append("   ");
    objString.append("pkts = ");
    // For {"a","b"} this branch writes "(STRING) [", then "      a," and "      b" on separate
    // lines, then "   ]"; an empty array gives just the opening and closing lines.
    if (getPkts() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for (int i = 0; i < getPkts().length; i++) {
        objString.append("      ");
        // Elements are appended as-is, without StringUtil.indent as used for dynamic properties,
        // and a null element prints as null.
        objString.append(getPkts()[i]);
        if (i < getPkts().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("pcap = ");
    // The whole capture string is appended, so the length of the dump grows with the capture size;
    // an unset value prints null.
    objString.append(getPcap());
    objString.append(",\n");

    objString.append("   ");
    objString.append("error = ");
    if (getError() == null) {
      objString.append("null");
    } else {
      // The "" + step turns the exception into its toString text before indenting; this call
      // passes false, where the list branches pass true.
      objString.append(StringUtil.indent("" + getError(), false));
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("hostname = ");
    objString.append(getHostname());
    // The last field ends with "\n}" rather than ",\n", so the dump has no trailing comma.
    objString.append("\n}");

    return objString.toString();
  }
}
