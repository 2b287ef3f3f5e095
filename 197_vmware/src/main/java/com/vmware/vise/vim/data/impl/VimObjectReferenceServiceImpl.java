/*
 * Adapts a data-layer ObjectReferenceService to VimObjectReferenceService by forwarding uid, type,
 * server-guid and reference lookups to the wrapped instance. It adds two behaviors of its own:
 * building references from type/value/server-guid triples, and reading a managed object
 * reference's raw value. The constructor rejects a null delegate and warns when handed another
 * instance of this exact class.
 */
package com.vmware.vise.vim.data.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.vim.commons.util.VmodlUtil;
import com.vmware.vise.vim.data.VimObjectReferenceService;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VimObjectReferenceServiceImpl implements
		VimObjectReferenceService {

	private static final Log _logger = LogFactory
			.getLog(VimObjectReferenceServiceImpl.class);

	private final ObjectReferenceService _dsObjRefSvc;

	public VimObjectReferenceServiceImpl(ObjectReferenceService objRefService) {
		validateUsability(objRefService);
		_dsObjRefSvc = objRefService;
	}

	@Override
	public String getResourceObjectType(Object ref) {
		return _dsObjRefSvc.getResourceObjectType(ref);
	}

	@Override
	public String getServerGuid(Object ref) {
		return _dsObjRefSvc.getServerGuid(ref);
	}

	@Override
	public String getUid(Object ref) {
		return _dsObjRefSvc.getUid(ref);
	}

	@Override
	public Object getReference(String uid) {
		return _dsObjRefSvc.getReference(uid);
	}



    @Override
    public Object getReference(String type, String value, String serverGuid) {
        Object reference;
        // A type known to VmodlUtil becomes a moref uid that the delegate resolves; any other type
        // becomes a URI, e.g. value "vm-1" with guid "g" gives id "vm-1:g", or plain "vm-1" when
        // the guid is null or empty.
        if (VmodlUtil.getClassFromTypeName(type) != null) {
            String uid = VmodlUtil.morefToString(type, value, serverGuid);
            reference = getReference(uid);
        } else {
            String id = value;
            if (StringUtils.isNotEmpty(serverGuid)) {
                id += ':' + serverGuid;
            }

            reference = DefaultUriSchemeUtil.createUri(type, id);
        }

        return reference;
    }

	@Override
	public String getValue(Object ref) {
		Validate.notNull(ref);

		// Managed object references yield their bare value; any other object falls back to the
		// delegate's uid.
		if (ref instanceof ManagedObjectReference) {
			return ((ManagedObjectReference) ref).getValue();
		} else {
			return getUid(ref);
		}
	}

	private void validateUsability(ObjectReferenceService objRefService) {
		Validate.notNull(objRefService);
		// Only the exact class is matched, so subclasses pass; the assert stops construction only
		// when assertions are enabled, otherwise just the warning is logged.
		if (VimObjectReferenceServiceImpl.class.equals(objRefService.getClass())) {
			String message = "ObjectReferenceService instance passed into this " +
					"class is of VimReferenceServiceImpl type therefore will not " +
					"be usable.";
			assert false : message;
			_logger.warn(message);
		}
	}

    @Override
    public String getUid(Object reference, boolean encode) {
        return this.getUid(reference);
    }

    @Override
    public Object getReference(String uid, boolean decoded) {
        return this.getReference(uid);
    }

}
