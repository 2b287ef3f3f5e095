/*
 * Adapts the Replication client interface onto a ReplicationService stub. Export converts the
 * service's full-state result into an InputStream, and import converts the caller's stream into a
 * Binary before sending it. Each remote call sits in an anonymous VmomiClientCommand whose
 * actionCommand does the work, and executeEnsuringDomainErrorIs, given
 * NotAuthenticatedException.class, drives it.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ReplicationService;
import com.vmware.vim.binding.sso.fault.InternalFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.io.IOException;
import java.io.InputStream;

final class ReplicationImpl implements Replication {

   private final ReplicationService _service;

   /**
    * The assert runs only when assertions are enabled, so otherwise a null service is accepted
    * here and first dereferenced at the first remote call.
    */
   public ReplicationImpl(ReplicationService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public InputStream exportFullState() throws NotAuthenticatedException,
         NoPermissionException, UnsupportedOperationException,
         com.vmware.vim.sso.admin.exception.InternalError {
      // The conversion from the VMODL result happens inside actionCommand, so a failure while
      // converting is handled by the command's execution just like a failure of the remote call.
      return new VmomiClientCommand<InputStream>() {
         public InputStream actionCommand() throws NotAuthenticated, NoPermission, InvalidCredentials, NotSupported, InternalFault {
            return VmodlTypeConversions.fromVmodl(_service.exportFullState());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void importFullState(final InputStream fullState)
         throws NotAuthenticatedException, NoPermissionException, IOException,
         UnsupportedOperationException, IllegalArgumentException,
         com.vmware.vim.sso.admin.exception.InternalError {
      // Null is rejected before any conversion or remote call, so nothing is sent for a missing
      // stream.
      ValidateUtil.validateNotNull(fullState, "Imported state");
      // The stream is turned into a Binary before the command is built, so anything this
      // conversion throws reaches the caller directly rather than through the command; the local
      // is final so the anonymous class can capture it.
      final Binary binary = VmodlTypeConversions.toVmodl(fullState);
      new VmomiClientCommand<Void>() {
         public Void actionCommand() throws NotAuthenticated, NoPermission, InvalidCredentials, NotSupported, InvalidArgument, InternalFault {
            _service.importFullState(binary);
            // A Void command still needs a return value, and null is the only one it can have.
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

}
