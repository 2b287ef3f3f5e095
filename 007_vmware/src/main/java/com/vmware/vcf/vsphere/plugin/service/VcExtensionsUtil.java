/*
 * Static helpers that look up vCenter extensions by key through VcManagerBase.findExtension and
 * pull an address, URL or version out of each one. NSX lookups parse a server or client URL with
 * NSX_URL_PATTERN and pass the captured host through getHostname. The other lookups return the raw
 * URL or version strings. A missing extension is logged at info level and yields null, as does an
 * extension without server entries, while an NSX URL that does not match the pattern raises
 * IllegalStateException.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.vim.binding.vim.Extension;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;

@Slf4j
public class VcExtensionsUtil {

    /**
     * Extension keys passed to findExtension; only NSXT_EXTENSION is visible outside the package.
     */
    static final String VXRAIL_EXTENSION = "com.dell.vxrail";
    static final String VXRAIL_NEXT_EXTENSION = "com.dell.private.cloud";
    static final String VXRAIL_NEXT_EXTENSION_ALT = "com.dell.vxrail.next";
    static final String NSXV_EXTENSION = "com.vmware.vShieldManager";
    public static final String NSXT_EXTENSION = "com.vmware.nsx.management.nsxt";
    static final String VUM_EXTENSION = "com.vmware.vcIntegrity";
    static final String SDDC_MANAGER_EXTENSION = "com.vmware.sddcManager";
    private static final Pattern NSX_URL_PATTERN = Pattern.compile("https:\\/\\/(.*?):443.*");


    private static String getNsxAddressFromUrl(final String nsxUrl) {
        final Matcher matcher = NSX_URL_PATTERN.matcher(nsxUrl);
        // Take the host part of an https URL on port 443 and resolve it to a host name
        if (matcher.matches()) {
            return getHostname(matcher.group(1));
        } else {
            throw new IllegalStateException(String.format("Could not parse NSX client or server registration URL %s", nsxUrl));
        }

    }

    /**
     * The prefix test ignores case. With includeExactMatch false, a key equal to the prefix is
     * dropped: for prefix "a.b", the key "A.B.c" is always kept and "a.b" is kept only when the
     * flag is true.
     */
    public static List<Extension> findAllExtensionsWithPrefix(final List<Extension> extensions, final String extensionKeyPrefix, final boolean includeExactMatch) {
        return extensions.stream()
                .filter(extension -> Strings.CI.startsWith(extension.getKey(), extensionKeyPrefix))
                .filter(extension -> includeExactMatch || !Strings.CI.equals(extension.getKey(), extensionKeyPrefix))
                .toList();
    }

    /**
     * Gets NSX-T address from the first server registered in the extension.
     */
    public static String getNsxtAddressFromExtension(final Extension extension) {
        final Extension.ServerInfo[] serverInfos = extension.getServer();
        if (serverInfos == null || serverInfos.length == 0) {
            return null;
        }

        // Only the first server entry is used, whatever its type.
        String nsxtServerUrl = serverInfos[0].getUrl();
        return getNsxAddressFromUrl(nsxtServerUrl);
    }

    private static Extension findExtension(final String extensionKey, final VcManagerBase vcManagerBase) {
        return vcManagerBase.findExtension(extensionKey);
    }

    /**
     * The primary key is tried first, and the alternate key only when the primary is absent.
     */
    private static Extension findVxRailNextExtension(final VcManagerBase vcManagerBase) {
        final Extension extension = findExtension(VXRAIL_NEXT_EXTENSION, vcManagerBase);
        if (extension != null) {
            return extension;
        } else {
            return findExtension(VXRAIL_NEXT_EXTENSION_ALT, vcManagerBase);
        }
    }

    public static String findVumHealthUrlFromVcExtensions(final VcManagerBase vcManagerBase) {
        final Extension vumExtension = findExtension(VUM_EXTENSION, vcManagerBase);
        if (vumExtension == null) {
            log.info("There is no VUM extension in vCenter {}", vcManagerBase.getAddress());
            return null;
        }
        return vumExtension.getHealthInfo().getUrl();
    }

    public static String findNsxvAddressFromVcExtensions(final VcManagerBase vcManagerBase) {
        final Extension nsxv = findExtension(NSXV_EXTENSION, vcManagerBase);
        if (nsxv == null) {
            log.info("There is no NSX-V associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }

        // The address comes from the first client entry, not from a server entry.
        final Extension.ClientInfo clientInfo = nsxv.getClient()[0];
        final String nsxClientUrl = clientInfo.getUrl();
        return getNsxAddressFromUrl(nsxClientUrl);
    }

    public static String findNsxtAddressFromVcExtensions(final VcManagerBase vcManagerBase) {
        final Extension nsxt = findExtension(NSXT_EXTENSION, vcManagerBase);
        if (nsxt == null) {
            log.info("There is no NSX-T associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }

        return getNsxtAddressFromExtension(nsxt);
    }

    public static String findNonVipNsxtAddressFromVcExtensions(final VcManagerBase vcManagerBase) {
        final Extension nsxt = findExtension(NSXT_EXTENSION, vcManagerBase);
        if (nsxt == null) {
            log.info("There is no NSX-T associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }

        final Extension.ServerInfo[] serverInfos = nsxt.getServer();
        if (serverInfos == null || serverInfos.length == 0) {
            return null;
        }
        // Picks the first server entry whose type is an empty string; the VIP variant below takes
        // the first entry with a non-empty type.
        Optional<Extension.ServerInfo> optionalServerInfo = Arrays.stream(serverInfos).filter(serverInfo -> serverInfo.getType().isEmpty()).findFirst();
        if (!optionalServerInfo.isPresent())
            return null;
        String nsxtServerUrl = optionalServerInfo.get().getUrl();
        return getNsxAddressFromUrl(nsxtServerUrl);
    }

    public static String findVipNsxtAddressFromVcExtensions(final VcManagerBase vcManagerBase) {
        final Extension nsxt = findExtension(NSXT_EXTENSION, vcManagerBase);
        if (nsxt == null) {
            log.info("There is no NSX-T associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }

        final Extension.ServerInfo[] serverInfos = nsxt.getServer();
        if (serverInfos == null || serverInfos.length == 0) {
            return null;
        }
        Optional<Extension.ServerInfo> optionalServerInfo = Arrays.stream(serverInfos).filter(serverInfo -> !serverInfo.getType().isEmpty()).findFirst();
        if (!optionalServerInfo.isPresent())
            return null;
        String nsxtServerUrl = optionalServerInfo.get().getUrl();
        return getNsxAddressFromUrl(nsxtServerUrl);
    }

    public static String getVxrailAddress(final VcManagerBase vcManagerBase) {
        final Extension vxrail = findExtension(VXRAIL_EXTENSION, vcManagerBase);
        if (vxrail == null) {
            log.info("There is no VxRail associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }
        final Extension.ServerInfo[] serverInfos = vxrail.getServer();
        if (serverInfos == null || serverInfos.length == 0) {
            return null;
        } else {
            // The URL is returned as registered, without pattern parsing or name resolution.
            return serverInfos[0].getUrl();
        }
    }

    public static String getVxrailNextAddress(final VcManagerBase vcManagerBase) {
        final Extension vxrailNext = findVxRailNextExtension(vcManagerBase);
        if (vxrailNext == null) {
            log.info("There is no VxRail Next associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }
        final Extension.ServerInfo[] serverInfos = vxrailNext.getServer();
        if (serverInfos == null || serverInfos.length == 0) {
            return null;
        } else {
            return serverInfos[0].getUrl();
        }
    }

    public static String getSddcManagerVersionFromVc(final VcManagerBase vcManagerBase) {
        final Extension sddcManager = findExtension(SDDC_MANAGER_EXTENSION, vcManagerBase);
        if (sddcManager == null) {
            log.info("There is no SDDC manager associated to vCenter {}", vcManagerBase.getAddress());
            return null;
        }
        final String version = sddcManager.getVersion();
        log.info("SDDC manager Version from Associated vCenter : {}", version);
        // An empty version string is normalised to null, so callers only need a single null check.
        return version != null && version.length() != 0 ? version : null;
    }

    /**
     * InetAddress.getHostName may perform a reverse lookup for a literal IP. If the lookup raises
     * UnknownHostException, the input is returned unchanged.
     */
    private static String getHostname(String address) {
        try {
            InetAddress inetAddress = InetAddress.getByName(address);
            return inetAddress.getHostName();
        } catch (UnknownHostException e) {
            log.warn("Could not convert address to FQDN {} ", address);
        }
        return address;
    }

}
