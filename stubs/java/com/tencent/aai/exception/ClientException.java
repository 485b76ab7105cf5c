// Stand-in for the Tencent Cloud speech SDK's ClientException (a client-side recognition error).
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
