package com.vmware.vise.vim.messaging.update.impl;

import com.google.common.base.Optional;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.Pair;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

public class CornerCaseOperationHandler {

   private static final String RELOCATE = "VirtualMachine.relocate";

   private final QueryServiceFactory _queryServiceFactory;
   private final ObjectReferenceService _objRefService;

   /**
    * Constructor.
    *
    * @param queryServiceFactory - calls to query service to retrieve
    * hosts for added entities
    * @param objRefService - for getting type of entities
    */
   public CornerCaseOperationHandler(final QueryServiceFactory queryServiceFactory,
                                     final ObjectReferenceService objRefService) {

      Validate.notNull(queryServiceFactory);
      Validate.notNull(objRefService);

      _queryServiceFactory = queryServiceFactory;
      _objRefService = objRefService;
   }

   /**
    * Handle corner cases
    *
    * @param opResultEx op result
    * @param info part of the object change
    * @return for every corner case updated part of the object change or Optional.absent.
    */
   public Optional<ObjectChangeInfo> handleOperation(final OperationResultEx opResultEx,
                                                     final ObjectChangeInfo info) {
      // Add host is checked first, so an operation matching both cases is only handled as add
      // host.
      if (isAddHost(opResultEx)) {
         return handleAddHost(opResultEx, info);
      }
      if (handleCrossVcMigrate(opResultEx)) {
         return updateForCrossVcMigrate(info);
      }
      return Optional.absent();
   }

   /**
    * Objects added through AddHost task should have as objectId the
    * uid of the first host in the computeResource host list.
    */
   private boolean isAddHost(final OperationResultEx opResultEx) {
      // The type checks come before Validate.notNull, so a null opResultEx gives a
      // NullPointerException here instead.
      if (opResultEx.operationType != OperationType.ADD ||
          !UpdatesUtil.is60VcOperation(opResultEx)) {
         return false;
      }
      Validate.notNull(opResultEx);
      // Only tasks that report a result entity uid can be resolved to a compute resource.
      if (opResultEx.taskInfo.resultEntityUid == null) {
         return false;
      }
      Object object = _objRefService
            .getReference(opResultEx.taskInfo.resultEntityUid);
      if (object == null || !(object instanceof ManagedObjectReference)) {
         return false;
      }
      ManagedObjectReference moRef = (ManagedObjectReference) object;
      // AddHost creates a ComputeResource, while clients expect the host; handleAddHost makes that
      // swap.
      if (!(ManagedObjectUtil.isOfType(moRef, ComputeResource.class))) {
         return false;
      }
      return true;
   }

   private Optional<ObjectChangeInfo> handleAddHost(
         final OperationResultEx opResultEx, final ObjectChangeInfo info) {
      Object object = _objRefService.getReference(opResultEx.taskInfo.resultEntityUid);
      if (!(object instanceof ManagedObjectReference)) {
         return Optional.absent();
      }
      // The host list is read from the query service because the task result names only the
      // compute resource.
      ResultSet resultSet = _queryServiceFactory.getQueryService()
            .select("host")
            .from("ComputeResource")
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, object)
            .fetch();
      if (CollectionUtils.isEmpty(resultSet.getItems())) {
         return Optional.absent();
      }
      ResourceItem computeResource = resultSet.getItems().get(0);
      ManagedObjectReference[] hosts = (ManagedObjectReference[]) computeResource.get("host");
      if (ArrayUtils.isEmpty(hosts)) {
         return Optional.absent();
      }
      // Only the first host is used; an empty list or a host with no uid leaves info as it is and
      // returns absent.
      String uid = _objRefService.getUid(hosts[0]);
      if (uid == null) {
         return Optional.absent();
      }
      // info is changed in place and also returned.
      info.objectId = uid;
      return Optional.of(info);
   }

   /**
    * Cross VC vMotion causes change notifications to be send.
    * The update should have DELETE OperationType, because of reusability of
    * vMotioned entities.
    *
    * Cross VC vMotion can be determined by the presence of
    * { isCrossVcMigration, true } key-value pair in result's operationResult
    * field.
    */
   private boolean handleCrossVcMigrate(final OperationResultEx opResultEx) {
      if (opResultEx.operationType != OperationType.CHANGE) {
         return false;
      }
      if (opResultEx.taskInfo == null ||
          !RELOCATE.equals(opResultEx.taskInfo.taskTypeId)) {
         return false;
      }
      if (opResultEx.operationResult == null ||
          !(opResultEx.operationResult.result instanceof Pair)) {
         return false;
      }
      Pair result = (Pair) opResultEx.operationResult.result;
      // It must be exactly the pair ("isCrossVcMigration", true); a false value or any other key
      // keeps the CHANGE type.
      if (!result.equals(new Pair<String, Boolean>("isCrossVcMigration", true))) {
         return false;
      }
      return true;
   }

   private Optional<ObjectChangeInfo> updateForCrossVcMigrate(final ObjectChangeInfo info)
   {
      // The relocated object is gone from this vCenter, so clients must drop it instead of
      // refreshing it.
      info.operationType = OperationType.DELETE;
      return Optional.of(info);
   }
}
