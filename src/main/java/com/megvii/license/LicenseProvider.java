package com.megvii.license;

/**
 * LicenseManager treats getVersion as a provider's identity. It uses it to reject duplicates and
 * as the key of the result map.
 */
public interface LicenseProvider {
    /**
     * @return the version code of your SDK
     */
    String getVersion();

    /**
     * @param appKey the app key
     * @return the request string you shall send to the license server
     */
    String getLicense(String appKey);

    /**
     * @param license the response of license server, it is returned by
     *                {@link com.megvii.license.LicenseManager#queryLicenses(String)}.
     * @return the expiration time of your sdk, or 0 if the license could not be set
     */
    long setLicense(String license);
}
