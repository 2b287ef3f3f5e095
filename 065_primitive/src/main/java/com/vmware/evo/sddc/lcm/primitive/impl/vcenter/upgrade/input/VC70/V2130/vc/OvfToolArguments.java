package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC70.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Generated;

@EqualsAndHashCode
public class OvfToolArguments {

    @SerializedName("prop:guestinfo.cis.osgi.settings.isolation")
    @Expose
    private String pluginIsolationExclusionCSS;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(OvfToolArguments.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("prop:guestinfo.cis.osgi.settings.isolation");
        sb.append('=');
        sb.append(pluginIsolationExclusionCSS == null ? "<null>" : pluginIsolationExclusionCSS);
        sb.append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Generated
    public OvfToolArguments() {
    }

    @Generated
    public String getPluginIsolationExclusionCSS() {
        return pluginIsolationExclusionCSS;
    }

    @Generated
    public void setPluginIsolationExclusionCSS(final String pluginIsolationExclusionCSS) {
        this.pluginIsolationExclusionCSS = pluginIsolationExclusionCSS;
    }
}
