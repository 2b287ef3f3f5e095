/*
 * Builds and memoizes license Product and ProductFamily values, including placeholder products for
 * the unlicensed, decode-failure and not-found cases. Each factory first looks in a static cache
 * and only constructs a ProductImpl or ProductFamilyImpl on a miss, storing it so later calls with
 * the same key get the same instance. Family-scoped placeholders and product families are keyed by
 * the int that getProductFamilyId computes from family name and version, while general products
 * are keyed by id plus name. The caches are static, so every caller of this class shares them.
 */
package com.vmware.cis.license.common.domain;

import com.vmware.cis.license.common.cache.Cache;
import com.vmware.cis.license.common.cache.impl.LruCacheImpl;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.impl.cis.license.ProductFamilyImpl;
import com.vmware.vim.binding.impl.cis.license.ProductImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class contains various helper methods for
 * working with {@link Product} and {@link ProductFamily} instances.
 */
public class ProductUtil {
   // Unlicensed product constants

   public static final String UNLICENSED_ID = "Unlicensed";

   public static final String UNLICENSED_NAME = "Unlicensed";

   public static final String UNLICENSED_EDITION_KEY = "Unlicensed";

   // Decode error product constants

   public static final String ERROR_LICENSE_DECODE_FAILED_ID
         = "DecodeError";

   public static final String ERROR_LICENSE_DECODE_FAILED_NAME
         = "DecodeError";

   public static final String ERROR_LICENSE_DECODE_FAILED_EDITION_KEY
         = "DecodeError";

   // Not found error product constants

   public static final String ERROR_LICENSE_NOT_FOUND_ID
         = "NotFoundError";

   public static final String ERROR_LICENSE_NOT_FOUND_NAME
         = "NotFoundError";

   public static final String ERROR_LICENSE_NOT_FOUND_EDITION_KEY
         = "NotFoundError";

   // Default product family constants used for error products
   public static final String ERROR_PRODUCT_FAMILY_NAME = "Error";

   /**
    * The parameterless error factories pair family name "Error" with this version, so both draw
    * one shared family instance from the family cache.
    */
   public static final String ERROR_PRODUCT_FAMILY_VERSION = "0.0";

   /**
    * Keyed by the plain concatenation of product id and product name; 30 is the size handed to
    * LruCacheImpl.
    */
   private static final Cache<String, ProductImpl> _productIdAndNameToProductCache
         = new LruCacheImpl<String, ProductImpl>(30);

   /**
    * Holds families by the int from getProductFamilyId; createProduct also gets its families from
    * here, so new products for the same family name and version share one family object.
    */
   private static final Cache<Integer, ProductFamilyImpl> _productFamilyIdToProductFamilyCache
         = new LruCacheImpl<Integer, ProductFamilyImpl>(10);

   /**
    * This and the next two caches each keep one placeholder product per family id, so an
    * unlicensed, a decode-error and a not-found product for the same family sit in separate
    * caches.
    */
   private static final Cache<Integer, ProductImpl> _productFamilyIdToUnlicensedProductCache
         = new LruCacheImpl<Integer, ProductImpl>(10);

   private static final Cache<Integer, ProductImpl> _productFamilyIdToDecodeErrorProductCache
         = new LruCacheImpl<Integer, ProductImpl>(10);

   private static final Cache<Integer, ProductImpl> _productFamilyIdToNotFoundProductCache
         = new LruCacheImpl<Integer, ProductImpl>(10);

   /**
    * Matches by id alone, so any product whose id is "DecodeError" counts, whatever its family;
    * product must be non-null, while a null id just yields false.
    */
   public static boolean isDecodeErrorProduct(Product product) {
      return ERROR_LICENSE_DECODE_FAILED_ID.equals(product.getId());
   }

   /**
    * Same id-only rule as the decode-error check, with the "NotFoundError" id.
    */
   public static boolean isNotFoundErrorProduct(Product product) {
      return ERROR_LICENSE_NOT_FOUND_ID.equals(product.getId());
   }

   /**
    * Goes through createProduct with the shared error family and no suite, so repeated calls
    * return the instance cached under "DecodeError" + "DecodeError", that is
    * "DecodeErrorDecodeError".
    */
   public static Product createProductForLicenseDecodeError() {
      return ProductUtil.createProduct(ERROR_LICENSE_DECODE_FAILED_ID,
            ERROR_PRODUCT_FAMILY_NAME,
            ERROR_PRODUCT_FAMILY_VERSION,
            null,
            ERROR_LICENSE_DECODE_FAILED_NAME,
            ERROR_LICENSE_DECODE_FAILED_EDITION_KEY);
   }

   public static Product createProductForLicenseNotFoundError() {
      return ProductUtil.createProduct(ERROR_LICENSE_NOT_FOUND_ID,
            ERROR_PRODUCT_FAMILY_NAME,
            ERROR_PRODUCT_FAMILY_VERSION,
            null,
            ERROR_LICENSE_NOT_FOUND_NAME,
            ERROR_LICENSE_NOT_FOUND_EDITION_KEY);
   }

   /**
    * Unlike the parameterless overload, this attaches the caller's family; productFamily and its
    * name and version must be non-null, as both feed getProductFamilyId.
    */
   public static Product createProductForLicenseDecodeError(
         ProductFamily productFamily) {
      int productFamilyId =
            getProductFamilyId(productFamily.getName(), productFamily.getVersion());
      ProductImpl product =
            _productFamilyIdToDecodeErrorProductCache.get(productFamilyId);
      if (product == null) {
         // On a miss the product wraps this exact productFamily object; later calls with an equal
         // name and version get that first instance back, not one holding their own argument.
         product = new ProductImpl(ERROR_LICENSE_DECODE_FAILED_ID,
               ERROR_LICENSE_DECODE_FAILED_NAME,
               null,
               ERROR_LICENSE_DECODE_FAILED_EDITION_KEY,
               productFamily);
         _productFamilyIdToDecodeErrorProductCache.put(productFamilyId, product);
      }
      return product;
   }

   /**
    * Mirrors the decode-error overload, using the not-found constants and its own cache.
    */
   public static Product createProductForLicenseNotFoundError(
         ProductFamily productFamily) {
      int productFamilyId =
            getProductFamilyId(productFamily.getName(), productFamily.getVersion());
      ProductImpl product =
            _productFamilyIdToNotFoundProductCache.get(productFamilyId);
      if (product == null) {
         product = new ProductImpl(ERROR_LICENSE_NOT_FOUND_ID,
               ERROR_LICENSE_NOT_FOUND_NAME,
               null,
               ERROR_LICENSE_NOT_FOUND_EDITION_KEY,
               productFamily);
         _productFamilyIdToNotFoundProductCache.put(productFamilyId, product);
      }
      return product;
   }

   /**
    * Creates and returns a {@link Product} instance.
    * If such has already been created, it is returned instead.
    *
    * @param productId Unique ID of the product
    * @param productFamilyName Name of the product's product family
    * @param productFamilyVersion Version of the product's product family
    * @param productSuiteName Name of the product's product suite
    * @param productName name of the product
    * @param editionKey edition key of the product
    * @return product
    */
   public static Product createProduct(String productId,
         String productFamilyName,
         String productFamilyVersion,
         String productSuiteName,
         String productName,
         String editionKey) {
      // Example: id "P1" and name "Std" give the key "P1Std". On a hit the family, suite and
      // edition arguments are ignored and the product from the first call is returned unchanged.
      String productCacheKey = productId + productName;
      ProductImpl product = _productIdAndNameToProductCache.get(productCacheKey);
      if (product == null) {
         ProductFamily productFamily =
               createProductFamily(productFamilyName, productFamilyVersion);
         product = new ProductImpl(productId,
               productName,
               productSuiteName,
               editionKey,
               productFamily);
         _productIdAndNameToProductCache.put(productCacheKey, product);
      }
      return product;
   }

   /**
    * Creates and returns unlicensed product for a specific product family.
    *
    * @param productFamily
    * @return product
    */
   public static Product createUnlicensedProduct(ProductFamily productFamily) {
      // Same pattern as the family-scoped error factories: cache by family id, build on a miss
      // with no suite, and keep the first family instance given.
      int productFamilyId = getProductFamilyId(productFamily.getName(),
            productFamily.getVersion());
      ProductImpl product =
            _productFamilyIdToUnlicensedProductCache.get(productFamilyId);
      if (product == null) {
         product = new ProductImpl(UNLICENSED_ID,
               UNLICENSED_NAME,
               null,
               UNLICENSED_EDITION_KEY,
               productFamily);
         _productFamilyIdToUnlicensedProductCache.put(productFamilyId, product);
      }
      return product;
   }

   /**
    * Creates and returns a {@link ProductFamily} instance.
    * If such has already been created, it is returned instead.
    *
    * @param productFamilyName
    * @param productFamilyVersion
    * @return product family
    */
   public static ProductFamily createProductFamily(String productFamilyName,
         String productFamilyVersion) {
      int productFamilyId =
            getProductFamilyId(productFamilyName, productFamilyVersion);
      ProductFamilyImpl productFamily =
            _productFamilyIdToProductFamilyCache.get(productFamilyId);
      if (productFamily == null) {
         productFamily = new ProductFamilyImpl(productFamilyName,
               productFamilyVersion);
         _productFamilyIdToProductFamilyCache.put(productFamilyId, productFamily);
      }
      return productFamily;
   }

   /**
    * Compares name and version by value, so two distinct family objects with equal fields match; a
    * null on either side, including both null, gives false, and a null name or version on first
    * throws.
    */
   public static boolean areProductFamiliesEqual(ProductFamily first, ProductFamily second) {
      if (first == null || second == null) {
         return false;
      }

      return first.getName().equals(second.getName()) &&
            first.getVersion().equals(second.getVersion());
   }

   /**
    * Returns a new mutable set, empty for a null list; duplicate ids collapse into one entry.
    */
   public static Set<String> getProductIds(List<Product> products) {
      HashSet<String> resultProductIds = new HashSet<>();

      if (products == null) {
         return resultProductIds;
      }

      for (Product product : products) {
         resultProductIds.add(product.getId());
      }

      return resultProductIds;
   }

   private static int getProductFamilyId(String productFamilyName,
         String productFamilyVersion) {
      // Combines the two String hash codes as name*31 + version, with int overflow wrapping; for
      // example name "a" (hash 97) and version "1" (hash 49) give 97*31+49 = 3056. Both arguments
      // must be non-null.
      int productFamilyId =
            productFamilyName.hashCode() * 31 + productFamilyVersion.hashCode();
      return productFamilyId;
   }
}
