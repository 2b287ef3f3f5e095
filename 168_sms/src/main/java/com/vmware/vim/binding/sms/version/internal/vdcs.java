/*
 * FEATURE-kind version marker vdcs for the internal sms namespace, with RUNTIME retention so that
 * its id, display name and compatible markers can be read by reflection.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The display name follows the same "sms <name> version" pattern as the other feature markers in
 * this package, while the id stays an opaque token.
 */
@versionId("f5F097438")
@displayName("sms vdcs version")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.vdcs.class,
com.vmware.vim.binding.vim.version.vdcs.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vdcs {
}
