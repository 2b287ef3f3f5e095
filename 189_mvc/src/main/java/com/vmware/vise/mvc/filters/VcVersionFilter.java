/*
 * Keeps extensions whose "minVcVersion" metadata does not exceed the version of the vCenter that
 * owns the single context object. apply unwraps contextObjects. Only when there is exactly one
 * ManagedObjectReference does it find the VcService by server GUID through VimSessionUtil; in
 * every other case it returns the input list unchanged. Extensions with no metadata, or with an
 * empty or invalid minimum version, are kept, and the last two cases log a warning. Only an
 * extension with a valid minimum above the server version is removed.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.Version;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcVersionFilter implements ExtensionObjectFilter {

    // Members
    private final static String MIN_REQ_VC_VER = "minVcVersion";
    private final static String CONTEXT_OBJECTS = "contextObjects";
    private final PropertyInfo[] _filterProperties;
    private final PropertyInfo[] _contextProperties;

    private static final Log _logger = LogFactory.getLog(VcVersionFilter.class);

    // Construction

    public VcVersionFilter (){
        PropertyInfo filterProp = new PropertyInfo();
        filterProp.name = MIN_REQ_VC_VER;
        filterProp.type = String.class.getName();
        filterProp.optional = false;
        _filterProperties = new PropertyInfo[] { filterProp };

        PropertyInfo contextProp = new PropertyInfo();
        contextProp.name = CONTEXT_OBJECTS;
        contextProp.type = Object[].class.getName();
        contextProp.optional = false;
        _contextProperties = new PropertyInfo[] { contextProp };
    }

    @Override
    public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos,
          final Map<String, Object> filterContext) {

        final Object[] contextObjects = getContextObjects(filterContext);

        // Do not apply the filter in case we don't have a single object
        if (contextObjects.length != 1) {
            return extensionInfos;
        }

        final Object contextObject = contextObjects[0];

        // Do not apply the filter in case we don't have a reference to VC
        if (!(contextObject instanceof ManagedObjectReference)) {
            return extensionInfos;
        }

        // The server GUID names the vCenter the object belongs to, which selects the session whose
        // version is compared.
        final String serverGuid = ((ManagedObjectReference)contextObject)
              .getServerGuid();
        final VcService vcService = VimSessionUtil
              .getService(serverGuid);

        // Do not apply the filter in case the vc service was not found
        if (vcService == null) {
            _logger.warn("VcService not found for server guid: " + serverGuid);
            return extensionInfos;
        }

        final String vcVersionStr = vcService.getServiceVersion();
        // The server version is parsed once and reused for every extension in the loop.
        final Version vcVersion = new Version(vcVersionStr);
        final List<ExtensionInfo> result = new ArrayList<>();

        // Iterate extension infos and filter the ones that satisfy the comparison
        // between the extension's minimum required vc version and the current one
        for (final ExtensionInfo ei : extensionInfos) {
            Map<String, Object> eiMetadata = ei.getMetadata();

            if(eiMetadata == null){
                result.add(ei);
                continue;
            }

            final String minReqVcVersionStr = (String)eiMetadata.get(MIN_REQ_VC_VER);

            if(StringUtils.isEmpty(minReqVcVersionStr)) {
                // The logged value is either null or the empty string, and the extension stays
                // visible.
                _logger.warn("Null or empty min requred vc version string: `" + minReqVcVersionStr + "`");
                result.add(ei);
                continue;
            }

            // A malformed requirement keeps the extension, because the Version constructor below
            // is reached only for strings that pass this check.
            if(!Version.isValidVersion(minReqVcVersionStr)) {
                _logger.warn("Invalid min requred vc version string: `" + minReqVcVersionStr +"`");
                result.add(ei);
                continue;
            }

            final Version minReqVcVersion = new Version(minReqVcVersionStr);
            // A result of 0 or more keeps the extension, so a server version equal to the minimum
            // counts as compatible.
            boolean isVcVersionCompatible =  vcVersion.compareTo(minReqVcVersion) >= 0 ;

            if(isVcVersionCompatible) {
                result.add(ei);
            }
        }

        return result;
    }

    @Override
    public boolean returnsInstantly() {
        return true;
    }

    @Override
    public PropertyInfo[] getContextProperties() {
        return _contextProperties;
    }

    @Override
    public PropertyInfo[] getFilterProperties() {
        return _filterProperties;
    }

    private Object[] getContextObjects(final Map<String, Object> filterContext) {

        // A single non-array value is wrapped into a one-element array, so a single object and a
        // one-element array are handled the same way in apply.
        final Object contextObjects = filterContext.get(CONTEXT_OBJECTS);
        Object[] objectArr;
        if (contextObjects instanceof Object[]) {
            objectArr = (Object[]) contextObjects;
        } else {
            objectArr = new Object[] { contextObjects };
        }

        return objectArr;
    }
}
