/*
 * Builds an SSL socket factory and its matching X509 trust manager from optional certificate
 * streams and an optional BKS client keystore. Given certificates, the trust manager accepts any
 * server chain the platform trusts and otherwise checks it against those certificates; with none,
 * it is the platform default. Failures while reading certificates or the keystore are printed and
 * treated as if nothing was supplied. Missing algorithms and keystore errors in createSslConfig
 * become AssertionError.
 */
package com.prisazo.commonbusiness.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtil {
    private class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    private static class UnsafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Returned together so the caller can set up a client with the same trust manager the socket
     * factory was initialised with.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Chains the platform's default trust store with a trust manager built from supplied
     * certificates.
     */
    private static class FallbackTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager fallbackTrustManager;

        public FallbackTrustManager(X509TrustManager fallbackTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // 初始化为null，使用系统默认的可信证书。
            trustManagerFactory.init((KeyStore) null);
            this.systemTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            this.fallbackTrustManager = fallbackTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // A chain the platform store accepts passes at once. Only on its
                // CertificateException is the supplied-certificate manager asked, and that
                // manager's exception propagates to fail the handshake.
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                fallbackTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none; callers decide
     * what null means.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static SslConfig createSslConfig(InputStream[] certificates, InputStream ksFileInputStream, String ksFilePass) {
        SslConfig sslConfig = new SslConfig();
        try {
            // With no certificates, or when loading them fails, trustManagers is null and the
            // platform default manager is used alone.
            TrustManager[] trustManagers = createTrustManagers(certificates);
            // Null key managers leave the choice of client credentials to SSLContext's defaults.
            KeyManager[] keyManagers = createKeyManagers(ksFileInputStream, ksFilePass);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager pinnedTrustManager = trustManagers == null ? null : findX509TrustManager(trustManagers);
            final X509TrustManager trustManager = pinnedTrustManager != null
                    ? new FallbackTrustManager(pinnedTrustManager)
                    : systemDefaultTrustManager();
            // The null SecureRandom lets the platform pick its default source of randomness.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are rethrown as AssertionError, so callers get an unchecked
            // error instead of a config with empty fields.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager systemDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
        // Raised when the platform offers no X509 manager; createSslConfig turns it into an
        // AssertionError.
        if (trustManager == null) {
            throw new KeyStoreException("No X509TrustManager available");
        }
        return trustManager;
    }

    private static KeyManager[] createKeyManagers(InputStream ksFileInputStream, String ksFilePass) {
        // Either argument null means no client keystore: null is returned and no loading is
        // attempted.
        if (ksFileInputStream == null || ksFilePass == null) {
            return null;
        }
        KeyManager[] keyManagers = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            // The same password unlocks both the store and the private keys inside it.
            keyStore.load(ksFileInputStream, ksFilePass.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, ksFilePass.toCharArray());
            keyManagers = kmf.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null after any failure, which createSslConfig treats like having no keystore.
        return keyManagers;
    }

    private static TrustManager[] createTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }

        TrustManager[] trustManagers = null;

        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store that will hold only the supplied
            // certificates.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are stream positions as text, so two streams give "0" and "1". Each
                // stream is closed after its certificate is parsed.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory's managers trust exactly the certificates placed in this store.
            trustManagerFactory.init(keyStore);
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when any step failed, so one unreadable certificate drops all supplied certificates
        // and createSslConfig falls back to the platform trust manager.
        return trustManagers;
    }

}
