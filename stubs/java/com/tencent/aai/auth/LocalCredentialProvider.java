// Stand-in for the Tencent Cloud speech SDK's LocalCredentialProvider: would sign requests with the
// secret key; the stand-in client sends no requests.
package com.tencent.aai.auth;

public class LocalCredentialProvider {

    public LocalCredentialProvider(String secretKey) {
    }
}
