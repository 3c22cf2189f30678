package com.megvii.license;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     A class for fetching and renewing license.
 * </p>
 * <p>
 *     This class is used to communicate with the license server and do
 *     all the parsing works for you about the final result of sdks.
 *     You can register a lot of LicenseProviders and only one connection
 *     will be created for you.
 * </p>
 */
public final class LicenseManager {
    private Context context;
    /**
     * Static, so every LicenseManager instance shares one list. Its order fixes the order of the
     * request and response segments.
     */
    private static List<LicenseProvider> providers = new ArrayList<>();

    /**
     * Create a LicenseManager associated with context.
     * @param context must not be null.
     */
    public LicenseManager(Context context) {
        if (context == null)
            throw new InvalidParameterException("context can not be null");
        this.context = context.getApplicationContext();
    }

    private Map<String, Long> parseResult(String result) {
        if (result == null || this.context == null)
            return null;

        // The response must hold one '$'-separated segment per provider, in registration order, or
        // the whole response is dropped. String.split discards trailing empty segments, so an
        // empty last segment also counts as a mismatch.
        String[] stringArray = result.split("\\$");
        if (stringArray.length != providers.size())
            return null;

        this.context = this.context.getApplicationContext();
        Map<String, Long> hashMap = new HashMap<>(stringArray.length);
        for(int i = 0; i < providers.size(); ++i) {
            // addProvider rejects equal versions, so no entry overwrites another.
            hashMap.put(providers.get(i).getVersion(), providers.get(i).setLicense(stringArray[i]));
        }

        return hashMap;
    }

    /**
     * Returns the response body, or null on any IOException, including a timeout. Connecting and
     * reading are each limited to 5 seconds.
     */
    private String postAuthRequest(String body) {
        try {
            // The licence server is the path v1/sdk/authm on the server the app's one setting names
            // (system property cs.baseUrl, else the resource config_server_url).
            String base = System.getProperty("cs.baseUrl", context.getString(com.evvera.cs.R.string.config_server_url));
            URL url = new URL((base.endsWith("/") ? base : base + "/") + "v1/sdk/authm");
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-type", "text/plain");

            BufferedOutputStream buffOutStr = new BufferedOutputStream(connection.getOutputStream());
            // Encoded with the platform default charset.
            buffOutStr.write(body.getBytes());
            buffOutStr.close();

            // getInputStream throws for an HTTP error status, so those responses also give null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so a multi-line body is joined into one line.
                stringBuilder.append(line);
            }
            reader.close();
            connection.disconnect();

            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Try to hit the license server. Throw a
     * {@link NullPointerException} if the application
     * context is null or no provider has been added.<br>
     * @param appKey the app key
     * @return A map, key is the sdk version number, value is the expire
     *         time. A value equal to 0 means the license could not be set.
     */
    public final synchronized Map<String, Long> queryLicenses(String appKey) {
        String requestContent = null;
        if (this.context != null && providers.size() != 0) {
            this.context = this.context.getApplicationContext();
            StringBuilder licenses = new StringBuilder();
            // requests of all providers are joined with '$'
            for (final LicenseProvider p : providers) {
                // Each request is followed by '$' (char 36), and the last one is cut below. For
                // providers returning "a" and "b", "a$b$" becomes "a$b". A null request is
                // appended as "null".
                licenses.append(p.getLicense(appKey))
                        .append((char) 36);
            }
            String joined = licenses.toString();
            requestContent = joined.substring(0, joined.length() - 1);
        }
        return parseResult(postAuthRequest(requestContent));
    }

    /**
     * You MUST call this method in order to perform license check for your own sdk.<br>
     * @param provider your implement of {@link LicenseProvider}.
     * @return <i>true</i> if your provider is successfully added, otherwise <i>false</i>.
     */
    public final synchronized boolean addProvider(final LicenseProvider provider) {
        // A provider whose version equals one already registered is not added, and the return
        // value reports this.
        boolean added = false;
        for (final LicenseProvider p : providers) {
            added |= (p.getVersion().equals(provider.getVersion()));
        }
        if (!added) {
            providers.add(provider);
        }
        return !added;
    }
}
