/*
 * Stores service configurations in a repository by serializing each whole ServiceConfig to
 * pretty-printed JSON, next to separate key and type columns used for lookups. Reads find a row by
 * type, by key or in full, and always rebuild the service object by parsing that JSON with the
 * shared Gson instance and type token. Writes go through insertOrUpdate, which looks up the row by
 * type and reuses its id. As a result, saving a type that already exists updates that row instead
 * of adding another one. Delete looks the row up by key first and does nothing if no row matches.
 */
package com.vmware.evo.sddc.lcm.dal.client.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.dal.controller.services.ServiceConfigRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Slf4j
@AllArgsConstructor
public class ServicesConfigClientImpl implements ServicesConfigClient {

   /**
    * Used only for the conversion error in toServiceModel, while the Lombok-generated log handles
    * the debug messages.
    */
   private final Logger logger = LcmLogger.getLogger(ServicesConfigClientImpl.class);

   /**
    * Final fields that are initialized inline are left out of the Lombok constructor, so this
    * repository is its only parameter.
    */
   private final ServiceConfigRepository serviceConfigRepository;

   /**
    * Pretty printing adds indentation to the stored JSON, and fromJson reads it back the same way.
    */
   private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

   /**
    * Captured once and reused by every toServiceModel call.
    */
   private final Type serviceConfigJsonType = new TypeToken<ServiceConfig>() {}.getType();

   @Override
   public Optional<ServiceConfig> getByServiceType(ServiceType serviceType) {
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig serviceConfigInDb =
            serviceConfigRepository.findByServiceType(serviceType.name());
      // A missing row gives an empty Optional, but a row with malformed JSON throws LcmException
      // from toServiceModel.
      return serviceConfigInDb == null ? Optional.empty() : Optional.of(toServiceModel(serviceConfigInDb));
   }

   @Override
   public Optional<ServiceConfig> getByServiceKey(String serviceKey) {
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig serviceConfigInDb =
            serviceConfigRepository.findByServiceKey(serviceKey);
      return serviceConfigInDb == null ? Optional.empty() : Optional.of(toServiceModel(serviceConfigInDb));
   }

   @Override
   public ServicesConfig getAll() {
      List<com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig> serviceConfigListInDb =
            serviceConfigRepository.findAll();
      return toServiceModelFromServiceConfigList(serviceConfigListInDb);
   }

   @Override
   public synchronized ServiceConfig insertOrUpdate(ServiceConfig sServiceConfig) {
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig dalModel = toDalModel(sServiceConfig);

      // find actual service config
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig serviceConfigInDb =
            serviceConfigRepository.findByServiceType(sServiceConfig.getType());

      if (serviceConfigInDb != null) {
         log.debug("Service config with type {} already exists, updating its data", sServiceConfig.getType());
         // Copying the existing id makes the save target the stored row instead of creating a
         // second row for the type.
         dalModel.setId(serviceConfigInDb.getId());
      } else {
         log.debug("No service config with type {} is present in inventory, storing new entry",
                   sServiceConfig.getType());
      }

      // Every insert or update stamps the current time, and that timestamp lives only in the
      // database column, not in the JSON.
      dalModel.setUpdateTime(new Date(System.currentTimeMillis()));
      serviceConfigRepository.save(dalModel);

      return toServiceModel(dalModel);
   }

   /**
    * The lookup and the delete run in one transaction, and an unknown key is only logged.
    */
   @Transactional
   @Override
   public void delete(String serviceKey) {
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig serviceConfigInDb =
            serviceConfigRepository.findByServiceKey(serviceKey);

      if (serviceConfigInDb != null) {
         serviceConfigRepository.delete(serviceConfigInDb);
      } else {
         log.debug("Service config with key {} does not exist, skipping delete", serviceKey);
      }
   }

   /**
    * Key and type are copied into their own columns for querying, while the JSON keeps the full
    * object including those two fields.
    */
   private com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig toDalModel(ServiceConfig sServiceConfig) {
      com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig serviceConfig =
            new com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig();

      serviceConfig.setServiceKey(sServiceConfig.getKey());
      serviceConfig.setServiceType(sServiceConfig.getType());
      serviceConfig.setServiceConfigJson(gson.toJson(sServiceConfig));

      return serviceConfig;
   }

   private ServicesConfig toServiceModelFromServiceConfigList(
         List<com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig> serviceConfigList) {
      if (serviceConfigList == null) {
         return new ServicesConfig(new ArrayList<>());
      }

      return new ServicesConfig(serviceConfigList.stream()
                                                 .map(this::toServiceModel)
                                                 .collect(Collectors.toList()));
   }

   private ServiceConfig toServiceModel(com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig dServiceConfig) {
      try {
         // A JsonSyntaxException is wrapped in LcmException with SERVICES_CONFIG_INVALID_DATA and
         // the parser's message, so callers see a single domain error.
         return gson.fromJson(dServiceConfig.getServiceConfigJson(), serviceConfigJsonType);
      } catch (JsonSyntaxException e) {
         logger.error("Failed to convert service config from db model to service model");
         throw new LcmException(LcmErrorCode.SERVICES_CONFIG_INVALID_DATA.withArgs(e.getMessage()), e);
      }
   }
}
