/*
 * Builds a TLS socket factory whose trust store holds only the X.509 certificates read from
 * assets/certs, each stored under its file name as the alias. Files that end in neither .cer nor
 * .crt are skipped. A file that fails to parse makes the whole method throw, after its stream has
 * been closed.
 */
package com.android.volley;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Socket factory for servers with a self-signed certificate: it trusts the certificates shipped
 * in the app's assets folder "certs" (.cer / .crt files).
 */
public class VolleySSLSocketFactory {

    public static SSLSocketFactory getSSLSocketFactory(Context context) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store; a KeyStore must be loaded before entries can
        // be added.
        keyStore.load(null, null);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        String[] names = context.getAssets().list("certs");
        if (names != null) {
            for (String name : names) {
                if (!name.endsWith(".cer") && !name.endsWith(".crt")) {
                    continue;
                }
                // The finally block closes each stream even when generateCertificate throws, and
                // that exception then leaves the method.
                InputStream in = context.getAssets().open("certs/" + name);
                try {
                    Certificate certificate = factory.generateCertificate(in);
                    keyStore.setCertificateEntry(name, certificate);
                } finally {
                    in.close();
                }
            }
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers accept only the entries of this store, not the platform's usual
        // authorities.
        tmf.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Passing null key managers means no client certificate is offered.
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}
